package mine.view.camera.aspect;

/**
 * Immutable class for describing width and height dimensions in pixels.
 */
public class AspectSize implements Comparable<AspectSize> {

	public final int width;

	public final int height;

	/**
	 * Create a new immutable AspectSize instance.
	 *
	 * @param width  The width of the size, in pixels
	 * @param height The height of the size, in pixels
	 */
	public AspectSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public int compareTo(AspectSize another) {
		// Orders by pixel area, so sizes of equal area compare as 0 even when they differ, e.g.
		// 4x3 and 3x4 (both 12). Large areas can overflow int.
		return width * height - another.width * another.height;
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (this == object) {
			return true;
		}
		if (object instanceof AspectSize) {
			AspectSize other = (AspectSize) object;
			return width == other.width && height == other.height;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Rotates width by 16 bits before XOR, so swapped dimensions such as 4x3 and 3x4 get
		// different hashes.
		return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}

}
