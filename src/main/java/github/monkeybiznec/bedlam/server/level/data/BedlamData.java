/*
 * Records, per night number, which players killed a Bedlam and which nights saw a Bedlam die, and
 * converts both to and from NBT. get fetches the instance held in the overworld's data storage;
 * load rebuilds it from a tag and m_7176_ writes it back in the same layout.
 * markPlayerKilledBedlam also marks the night dead, so canPlayersSleep becomes true for any night
 * with a recorded kill.
 */
package github.monkeybiznec.bedlam.server.level.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class BedlamData extends SavedData {
    public static final String DATA_ID = "sham_bedlams_world_data";

    /**
     * Night number to the UUIDs of players recorded killing a Bedlam that night; a night becomes a
     * key only once a kill is marked or loaded.
     */
    public final Map<Long, Set<UUID>> playersKilledBedlam = new HashMap<>();
    /**
     * Nights on which a Bedlam died; canPlayersSleep reads only this set.
     */
    public final Set<Long> nightsWithDeadBedlam = new HashSet<>();

    private BedlamData() {
    }

    /**
     * Empty when the level's f_46443_ flag is set, the level is not a ServerLevel, or the server
     * has no overworld.
     */
    public static @NotNull Optional<BedlamData> get(final @NotNull Level level) {
        if (level.f_46443_ || !(level instanceof final ServerLevel serverLevel)) {
            return Optional.empty();
        }

        // The data is always stored on the overworld, whichever level asks for it.
        final ServerLevel overworld = level.m_7654_().m_129880_(Level.f_46428_);

        if (overworld == null) {
            return Optional.empty();
        }

        // load is passed to read existing saved state, and the private constructor to make an
        // empty one.
        final BedlamData data = overworld.m_8895_()
                .m_164861_(BedlamData::load, BedlamData::new, BedlamData.DATA_ID);

        data.m_77762_();
        return Optional.of(data);
    }

    public static @NotNull BedlamData load(final @NotNull CompoundTag tag) {
        final BedlamData data = new BedlamData();

        // 10 = compound tag type
        final ListTag nightList = tag.m_128437_("playersKilledBedlam", 10);
        // A string that is not a valid UUID makes fromString throw, which aborts the whole load.
        for (final Tag nightEntry : nightList) {
            final CompoundTag nightCompound = (CompoundTag) nightEntry;
            // 8 = string tag type
            final ListTag playersList = nightCompound.m_128437_("players", 8);
            final Set<UUID> players = new HashSet<>();
            for (final Tag playerEntry : playersList) {
                players.add(UUID.fromString(playerEntry.m_7916_()));
            }
            // If the same night appears twice, the later player set replaces the earlier one
            // instead of merging.
            data.playersKilledBedlam.put(nightCompound.m_128454_("night"), players);
        }

        // 4 = long tag type
        final ListTag nightsDead = tag.m_128437_("nightsWithDeadBedlam", 4);
        for (final Tag nightTag : nightsDead) {
            data.nightsWithDeadBedlam.add(((LongTag) nightTag).m_7046_());
        }

        return data;
    }

    @Contract("_ -> param1")
    public @NotNull CompoundTag m_7176_(final @NotNull CompoundTag tag) {
        // Keys and tag types must match those read in load, or the lists come back empty.
        final ListTag nightList = new ListTag();
        for (final Map.Entry<Long, Set<UUID>> entry : this.playersKilledBedlam.entrySet()) {
            final CompoundTag nightCompound = new CompoundTag();
            nightCompound.m_128356_("night", entry.getKey());

            final ListTag playersList = new ListTag();
            for (final UUID uuid : entry.getValue()) {
                playersList.add(StringTag.m_129297_(uuid.toString()));
            }
            nightCompound.m_128365_("players", playersList);
            nightList.add(nightCompound);
        }
        tag.m_128365_("playersKilledBedlam", nightList);

        final ListTag nightsDeadList = new ListTag();
        for (final Long night : this.nightsWithDeadBedlam) {
            nightsDeadList.add(LongTag.m_128882_(night));
        }
        tag.m_128365_("nightsWithDeadBedlam", nightsDeadList);

        return tag;
    }

    public void markPlayerKilledBedlam(final @NotNull UUID uuid, final long night) {
        this.playersKilledBedlam.computeIfAbsent(night, n -> new HashSet<>()).add(uuid);
        this.nightsWithDeadBedlam.add(night);
    }

    public void markBedlamDied(final long night) {
        this.nightsWithDeadBedlam.add(night);
    }

    /**
     * Example: after markPlayerKilledBedlam(u, 5), night 5 returns true and night 6 false.
     */
    public boolean canPlayersSleep(final long night) {
        return this.nightsWithDeadBedlam.contains(night);
    }

    public boolean hasPlayerKilledBedlam(final @NotNull UUID uuid, final long night) {
        // An unrecorded night falls back to an empty set, giving false.
        return this.playersKilledBedlam.getOrDefault(night, Collections.emptySet()).contains(uuid);
    }
}
