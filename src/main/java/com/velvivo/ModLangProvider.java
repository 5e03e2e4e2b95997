/*
 * Generates the lamp tab title and one lamp name per wood type, Russian for ru_ru and English
 * otherwise.
 */
package com.velvivo;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLangProvider extends LanguageProvider {
    private final boolean russian;

    public ModLangProvider(PackOutput output, String locale) {
        super(output, Velvivo.MODID, locale);
        // Exact, case-sensitive match, so any other locale string gets the English text.
        russian = locale.equals("ru_ru");
    }

    @Override
    protected void addTranslations() {
        add("itemGroup.velvivo.lamps", russian ? "Лампы" : "Lamps");
        for (WoodType type : ModBlocks.WOODS) {
            // Drop the short mod tag from the wood names
            String en = type.en().replaceFirst("^[A-Z]{2,3} ", "");
            // Russian names carry the tag as a trailing " (XX)" suffix instead.
            String ru = type.ru().replaceFirst(" \\([A-Z]{2,3}\\)$", "");
            add(ModBlocks.LAMPS.get(type.id()).get(), russian ? "Лампа из " + ru : en + " Lamp");
        }
    }
}
