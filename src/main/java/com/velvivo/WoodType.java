/*
 * Holds one lamp wood's ids, planks, style and English and Russian names.
 */
package com.velvivo;

public record WoodType(String id, String modId, String planks, String texture, String style, String en, String ru) {
    /**
     * The texture defaults to the planks name.
     */
    public WoodType(String id, String modId, String planks, String style, String en, String ru) {
        this(id, modId, planks, planks, style, en, ru);
    }
    public String lampName() { return id + "_lamp"; }
}
