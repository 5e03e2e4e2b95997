// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record DataGenerator(PackOutput getPackOutput, List<DataProvider> providers) {
    public DataGenerator(Path outputFolder) { this(new PackOutput(outputFolder), new ArrayList<>()); }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Writes every file on each run; Minecraft's generator keeps a hash cache and skips unchanged
     * files.
     */
    public void run() throws IOException {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        for (DataProvider provider : providers) {
            Map<Path, JsonElement> files = provider.run();
            for (Map.Entry<Path, JsonElement> file : files.entrySet()) {
                Files.createDirectories(file.getKey().getParent());
                Files.writeString(file.getKey(), gson.toJson(file.getValue()));
            }
            System.out.println(provider.getName() + ": " + files.size() + " files");
        }
    }
}
