// Stand-in for Minecraft's attribute instance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;
    public AttributeInstance(Attribute attribute) { this.attribute = attribute; base = attribute.m_22082_(); }
    public double m_22115_() { return base; }
    /**
     * Minecraft's version also marks the instance dirty.
     */
    public void m_22100_(double base) { this.base = base; }
    public Attribute m_22099_() { return attribute; }
}
