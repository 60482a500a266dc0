// Host stand-in (Minecraft): a living entity with inputs, attributes, hands, item use, a brain, effects and health.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float xxa;
    public float zza;
    public boolean jumping;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Brain brain = new Brain();
    private boolean usingItem;
    private int ticksUsingItem;
    private float health = 20;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level, Attribute... attributes) {
        super(type, level);
        for (Attribute attribute : attributes) {
            this.attributes.put(attribute, new AttributeInstance(attribute));
        }
    }

    /**
     * Only counts item-use ticks, unlike Minecraft, whose tick also runs movement, effects and
     * much else.
     */
    public void tick() {
        if (usingItem) {
            ticksUsingItem++;
        }
    }

    public void setJumping(boolean jumping) { this.jumping = jumping; }
    /**
     * Moves by the raw input with no speed, friction or gravity, unlike Minecraft.
     */
    public void travel(Vec3 input) { move(MoverType.SELF, input); }
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }
    public double getAttributeValue(Attribute attribute) { return getAttribute(attribute).getValue(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public void startUsingItem(InteractionHand hand) {
        usingItem = true;
        ticksUsingItem = 0;
    }

    public void stopUsingItem() {
        usingItem = false;
        ticksUsingItem = 0;
    }

    public boolean isUsingItem() { return usingItem; }
    public int getTicksUsingItem() { return ticksUsingItem; }
    public Brain getBrain() { return brain; }
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    /**
     * Subtracts straight from health, with no damage source, armor or death, unlike Minecraft.
     */
    public void hurt(float amount) { health -= amount; }
    public float getHealth() { return health; }
}
