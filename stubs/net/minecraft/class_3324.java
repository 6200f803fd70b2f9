// Stand-in for Minecraft 1.21.1's PlayerManager (class_3324): the players online.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    /** Joins a player: online, and in its world. */
    public void connect(class_3222 player) {
        players.add(player);
        player.method_37908().method_8649(player);
    }

    public List<class_3222> method_14571() {
        return players;
    }
}
