// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.Map;

public interface DataProvider {
    /**
     * Returns the files, where Minecraft's run writes them itself through a cached output.
     */
    Map<Path, JsonElement> run();

    String getName();
}
