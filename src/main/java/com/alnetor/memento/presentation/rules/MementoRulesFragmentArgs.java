/*
 * Carries the two string navigation arguments for the rules screen, game_id and source, in a raw
 * map keyed by their bundle key names. fromBundle reads and checks an incoming Bundle, toBundle
 * writes the same keys back out, and Builder lets callers create an instance or copy one and
 * change either value before build copies its map into a new instance. equals, hashCode and
 * toString all read through the getters, so two instances compare by their two values and not by
 * identity.
 */
package com.alnetor.memento.presentation.rules;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MementoRulesFragmentArgs implements NavArgs {
    /**
     * Holds game_id and source under their bundle key strings; fromBundle, toBundle, the getters
     * and Builder all use the same literal keys, so they must stay in step.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only from fromBundle, which fills the map itself after validating the bundle.
     */
    private MementoRulesFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setter calls on that
     * Builder do not change an instance already built.
     */
    private MementoRulesFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static MementoRulesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MementoRulesFragmentArgs __result = new MementoRulesFragmentArgs();
        // Gives the bundle this class's loader before any value is read, so it uses that loader
        // when it unpacks its contents.
        bundle.setClassLoader(MementoRulesFragmentArgs.class.getClassLoader());
        // Both keys are required: a missing key and a key present with a null value each throw
        // IllegalArgumentException, so a returned instance always holds two non-null strings.
        if (bundle.containsKey("game_id")) {
            String gameId;
            gameId = bundle.getString("game_id");
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("game_id", gameId);
        } else {
            throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("source", source);
        } else {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGameId() {
        // Non-null for every instance built here, since fromBundle, the Builder constructors and
        // both setters all reject null before storing.
        return (String) arguments.get("game_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSource() {
        return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only the keys the map holds; because both are always present, the result carries
        // the two keys fromBundle requires, so fromBundle(toBundle()) yields an equal instance.
        if (arguments.containsKey("game_id")) {
            String gameId = (String) arguments.get("game_id");
            __result.putString("game_id", gameId);
        }
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.putString("source", source);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MementoRulesFragmentArgs that = (MementoRulesFragmentArgs) object;
        // Key presence is compared before the values so that an absent key and a key stored with a
        // null value count as different.
        if (arguments.containsKey("game_id") != that.arguments.containsKey("game_id")) {
            return false;
        }
        if (getGameId() != null ? !getGameId().equals(that.getGameId()) : that.getGameId() != null) {
            return false;
        }
        if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two values as 31 * (31 + h(gameId)) + h(source), with null counted as 0;
        // for string hashes 1 and 2 that gives 31 * 32 + 2 = 994. It reads through the same
        // getters as equals, so equal instances hash alike.
        int result = 1;
        result = 31 * result + (getGameId() != null ? getGameId().hashCode() : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MementoRulesFragmentArgs{"
                + "gameId=" + getGameId()
                + ", source=" + getSource()
                + "}";
    }

    /**
     * Starts either from an existing instance or from both required values, so its map always
     * holds both keys; each setter rejects null and returns this, so calls can be chained before
     * build.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries, so edits made through this builder leave original unchanged.
         */
        public Builder(MementoRulesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String gameId, @NonNull String source) {
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("game_id", gameId);
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
        }

        @NonNull
        public MementoRulesFragmentArgs build() {
            // Each call produces a separate instance with its own copy of the current map, so one
            // builder can produce several instances that differ.
            MementoRulesFragmentArgs result = new MementoRulesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setGameId(@NonNull String gameId) {
            if (gameId == null) {
                throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("game_id", gameId);
            return this;
        }

        @NonNull
        public Builder setSource(@NonNull String source) {
            if (source == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("source", source);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getGameId() {
            return (String) arguments.get("game_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSource() {
            return (String) arguments.get("source");
        }
    }
}
