// Host stand-in (NeoForge): a config of int values, each kept to its range.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private final List<IntValue> values;

    private ModConfigSpec(List<IntValue> values) { this.values = values; }

    public void load(String path, String text) {
        for (IntValue value : values) {
            if (value.path.equals(path)) {
                int read = Integer.parseInt(text);
                value.set(read < value.min || read > value.max ? value.defaultValue : read);
            }
        }
    }

    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();

        /**
         * Drops the comment, unlike NeoForge, which writes it into the config file.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class IntValue {
        private final String path;
        private final int defaultValue;
        private final int min;
        private final int max;
        private int value;

        private IntValue(String path, int defaultValue, int min, int max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        public Integer get() { return value; }
        public void set(int value) { this.value = value; }
    }
}
