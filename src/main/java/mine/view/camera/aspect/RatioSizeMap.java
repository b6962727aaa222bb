package mine.view.camera.aspect;

import androidx.collection.ArrayMap;

import com.solrilix.dralerel.mine.view.camera.AspectRatio;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Collection of {@link AspectRatio}s and their corresponding {@link AspectSize}s.
 */
public class RatioSizeMap {

    // Using a SortedSet for sizes will help us in sorting sizes by their areas.
    public final ArrayMap<AspectRatio, SortedSet<AspectSize>> sizesByRatio = new ArrayMap<>();

    /**
     * Add a new {@link AspectSize} to this collection.
     *
     * @param size The size to add.
     * @return {@code false} if the size was already in the collection.
     */
    public boolean addSize(AspectSize size) {
        // Find the ratio of the added size
        boolean sizeBelongsToCollection = false;
        AspectRatio roundedRatio = null;
        for (AspectRatio ratio : sizesByRatio.keySet()) {
            // Reduce the size by its greatest common divisor
            int divisor = size.width;
            int remainder = size.height;
            while (remainder != 0) {
                int next = divisor % remainder;
                divisor = remainder;
                remainder = next;
            }
            if (ratio.width == size.width / divisor && ratio.height == size.height / divisor) {
                sizeBelongsToCollection = true;
                roundedRatio = ratio;
                break;
            }
        }

        if (sizeBelongsToCollection) {
            SortedSet<AspectSize> stored = sizesByRatio.get(roundedRatio);
            // A TreeSet judges membership by compareTo, so a different size with the same area
            // counts as already present and is rejected.
            if (stored.contains(size)) {
                return false;
            }
            stored.add(size);
            return true;
        } else {
            // Create the set of sizes for the added size's ratio.
            SortedSet<AspectSize> sizes = new TreeSet<>();
            sizes.add(size);
            // Keyed by the unreduced width and height, so the reduced-ratio match above depends on
            // what AspectRatio.obtain stores.
            sizesByRatio.put(AspectRatio.obtain(size.width, size.height), sizes);
        }
        return true;
    }

    /**
     * Returns the supported sizes for the given {@link AspectRatio}.
     *
     * @param ratio The given ratio.
     * @return The supported sizes for the given ratio.
     */
    public SortedSet<AspectSize> getSizesFor(AspectRatio ratio) {
        // If we find ratio directly, return the sizes of it.
        if (sizesByRatio.get(ratio) != null) {
            return sizesByRatio.get(ratio);
        }

        // If not, return the closest matches.
        float min = 1;
        AspectRatio closestRatio = ratio;
        for (AspectRatio key : sizesByRatio.keySet()) {
            if (Math.abs(ratio.getRatio() - key.getRatio()) < min) {
                min = Math.abs(ratio.getRatio() - key.getRatio());
                closestRatio = key;
            }
        }
        return sizesByRatio.get(closestRatio);
    }
}
