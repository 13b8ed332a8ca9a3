// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.List;

public class CompoundTag extends HashMap<String, Object> {

    /**
     * Only ids 9 and 10 match, unlike Minecraft.
     */
    public boolean m_128425_(String key, int type) {
        return type == 10 ? get(key) instanceof CompoundTag : type == 9 && get(key) instanceof List;
    }

    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
