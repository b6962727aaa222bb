package common.memory;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's registry of Fresco memory trimmables: the application hands the system's trim
 * events on to every registered cache.
 */
public class MemoryTrimRegistry implements MemoryTrimmableRegistry {
    private static final MemoryTrimRegistry INSTANCE = new MemoryTrimRegistry();

    // Trim events may arrive while caches register, so iteration works on a snapshot.
    private final Set<MemoryTrimmable> trimmables = new CopyOnWriteArraySet<>();

    public static MemoryTrimRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.remove(trimmable);
    }

    public void onMemoryTrim(MemoryTrimType type) {
        for (MemoryTrimmable trimmable : trimmables) {
            trimmable.trim(type);
        }
    }
}
