// Host stand-in (Minecraft): the outcome of a use with its object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    /**
     * Stored but never readable here, unlike Minecraft, which exposes it through getObject.
     */
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> consume(T object) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
    }

    public static <T> InteractionResultHolder<T> fail(T object) {
        return new InteractionResultHolder<>(InteractionResult.FAIL, object);
    }

    public InteractionResult getResult() { return result; }
}
