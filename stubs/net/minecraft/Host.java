// Stands in for the game: loads the mod, then reads and fills a density function.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.nio.file.Files;
import java.nio.file.Path;

public class Host {

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseString(new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Unlike Fabric Loader, every entry must be a plain class-name string, both lists must
        // exist, and client entrypoints always run.
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();

        class_6910 function = class_6910.field_37059.decode(JsonParser.parseString(Files.readString(Path.of(args[0]))));
        System.out.println(function + " in [" + function.comp_377() + ", " + function.comp_378() + "]");
        double[] densities = new double[args.length - 1];
        function.method_40470(densities, (i) -> {
            String[] xyz = args[i + 1].split(",");
            return new class_6910.class_6912(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
        });
        for (int i = 0; i < densities.length; ++i)
            System.out.println(args[i + 1] + " -> " + densities[i]);
    }
}
