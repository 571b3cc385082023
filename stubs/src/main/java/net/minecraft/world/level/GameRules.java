// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** The game rules of a server: a value per registered key, each starting at its type's default. */
public class GameRules {
    /**
     * Keeps registration order here; the game sorts its rule types by id.
     */
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();

    /** RULE_MOBGRIEFING */
    public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
    /** RULE_DOMOBLOOT */
    public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> RULE_DOBLOCKDROPS = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
    public static final Key<BooleanValue> RULE_DAYLIGHT = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));

    private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

    public GameRules() {
        synchronized (TYPES) {
            TYPES.forEach((key, type) -> rules.put(key, make(type)));
        }
    }

    /** register: a new rule with its category and type; every GameRules made afterwards holds it. */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        synchronized (TYPES) {
            if (TYPES.containsKey(key)) throw new IllegalStateException("Duplicate game rule registration for " + name);
            TYPES.put(key, type);
        }
        return key;
    }

    /** The rule's current value, made from its type if this set of rules predates the rule. */
    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        // Makes a missing value on demand and throws for an unknown key; the game's getRule is a
        // plain lookup in the map its constructor fills.
        return (T) rules.computeIfAbsent(key, k -> {
            Type<?> type = TYPES.get(k);
            if (type == null) throw new IllegalArgumentException("Unknown game rule " + k);
            return make(type);
        });
    }

    private static <T extends Value<T>> T make(Type<T> type) {
        return type.factory.get();
    }

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) { return getRule(key).get(); }

    public static Map<Key<?>, Type<?>> registered() { return Map.copyOf(TYPES); }

    public enum Category { PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC }

    public static final class Key<T extends Value<T>> {
        private final String id;
        private final Category category;

        Key(String id, Category category) { this.id = id; this.category = category; }

        /** getId */
        public String m_46328_() { return id; }
        public Category getCategory() { return category; }

        @Override public boolean equals(Object o) { return o instanceof Key<?> k && k.id.equals(id); }
        @Override public int hashCode() { return id.hashCode(); }
        @Override public String toString() { return id; }
    }

    public static final class Type<T extends Value<T>> {
        final Supplier<T> factory;

        Type(Supplier<T> factory) { this.factory = factory; }
    }

    public abstract static class Value<T extends Value<T>> { }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(boolean value) { this.value = value; }

        /** create */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) { return new Type<>(() -> new BooleanValue(defaultValue)); }

        public boolean get() { return value; }
        /**
         * Takes no server argument and runs no change callback, unlike the game's setter.
         */
        public void set(boolean value) { this.value = value; }
        @Override public String toString() { return Boolean.toString(value); }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        /**
         * Final, with no getter or setter, unlike the game's IntegerValue.
         */
        private final int value;

        public IntegerValue(int value) { this.value = value; }

        /** create */
        public static Type<IntegerValue> m_46312_(int defaultValue) { return new Type<>(() -> new IntegerValue(defaultValue)); }

        @Override public String toString() { return Integer.toString(value); }
    }
}
