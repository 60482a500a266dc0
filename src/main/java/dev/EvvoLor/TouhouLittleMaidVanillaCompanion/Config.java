/*
 * Defines the mod's config spec with one integer setting: the danmaku charging time in ticks,
 * defaulting to 35 and bounded below by 20.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue DANMAKU_CHARGING_TIME = BUILDER
            .comment("Maids' danmaku attack charging time (ticks). Bigger number makes the shooting frequency lower.")
            .defineInRange("DanmakuChargingTime", 35, 20, Integer.MAX_VALUE);

    /**
     * Built after the define call so that the setting is included in the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
