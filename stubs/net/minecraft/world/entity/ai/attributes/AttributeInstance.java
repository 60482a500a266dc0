// Host stand-in (Minecraft): an entity's value of an attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double value;

    public AttributeInstance(Attribute attribute) { value = attribute.getDefaultValue(); }
    public double getValue() { return value; }
    public void setBaseValue(double value) { this.value = value; }
}
