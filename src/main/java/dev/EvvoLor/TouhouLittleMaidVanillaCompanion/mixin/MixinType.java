/*
 * Rewrites the built-in favorability types while Type's static initializer creates them. Each
 * construction of Type inside that initializer is routed through one redirect. It matches the name
 * string and builds the object with fixed point and cooldown numbers instead. Names it does not
 * list keep the values the initializer supplied.
 */
package dev.EvvoLor.TouhouLittleMaidVanillaCompanion.mixin;

import com.github.tartaricacid.touhoulittlemaid.entity.favorability.Type;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Type.class)
public class MixinType {

    // Replaces the point and cooldown values of the built-in favorability types
    @Redirect(
            method = "<clinit>",
            at = @At(value = "NEW", target = "com/github/tartaricacid/touhoulittlemaid/entity/favorability/Type")
    )
    private static Type redirectTypeCreation(String type, int point, int cooldown) {
        // Comparing from the literal side stays null-safe. The first matching name returns at
        // once, so later lines never override it.
        if ("BookShelf".equals(type)) return new Type(type, 12, 1200);
        if ("Computer".equals(type)) return new Type(type, 12, 1200);
        if ("Keyboard".equals(type)) return new Type(type, 12, 1200);
        // For example, whatever numbers the initializer gives Gomoku, the created type holds 18
        // points and a 24000 cooldown.
        if ("Gomoku".equals(type)) return new Type(type, 18, 24000);
        if ("Sleep".equals(type)) return new Type(type, 18, 24000);
        if ("GomokuWin".equals(type)) return new Type(type, 64, 20);
        if ("CChessWin".equals(type)) return new Type(type, 64, 20);
        if ("WorkMeal".equals(type)) return new Type(type, 1, 1200);
        if ("OnHomeMeal".equals(type)) return new Type(type, 64, 24000);
        if ("HomeMeal".equals(type)) return new Type(type, 1, 1200);
        if ("StealEdibleBlock".equals(type)) return new Type(type, 3, 1200);
        // This is the only negative point value in the table.
        if ("Death".equals(type)) return new Type(type, -32, 20);

        // Any unlisted name is built with the original arguments, so unlisted types behave as
        // before.
        return new Type(type, point, cooldown);
    }
}
