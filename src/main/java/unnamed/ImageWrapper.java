package unnamed;

import android.graphics.Matrix;
import android.media.Image;

/**
 * Adapts an android.media.Image to CameraImage. The planes are wrapped once, when the wrapper is
 * built.
 */
public final class ImageWrapper
implements CameraImage {

    // ATTRIBUTES
    public final Image image;
    public final SharedHolder[] planes;
    public final ImmutableImageInfo imageInfo;

    /**
     * After close() the Image is released, so the plane wrappers built here must not be used past
     * that point.
     */
    public ImageWrapper(final Image internalImage) {
        this.image = internalImage;
        final Image.Plane[] imagePlanes = internalImage.getPlanes();

        // If getPlanes returns null, an empty array is used instead, so getPlanes on this wrapper
        // never returns null.
        if (imagePlanes != null) {
            this.planes = new SharedHolder[imagePlanes.length];

            for (int index = 0; index < imagePlanes.length; ++index) {
                this.planes[index] = new SharedHolder(imagePlanes[index], (byte) 3);
            }
        } 
        else this.planes = new SharedHolder[0];

        // Only the timestamp comes from the image. The other fields are fixed values plus a new
        // identity Matrix.
        this.imageInfo = new ImmutableImageInfo(FallbackValue.EMPTY, internalImage.getTimestamp(), 0, new Matrix(), 0);

        } 
        
        /**
         * The width and height of the image, in pixels.
         * 
         * @see android.media.Image#getHeight()
         * @see android.media.Image#getWidth()
         */
        @Override
        public int getHeight() { return this.image.getHeight(); }
        @Override
        public int getWidth(){ return  this.image.getWidth(); }
    
        /**
         * Close the underlying Image.
         */
        @Override
        public void close() { this.image.close(); }
    
        /**
         * The image format of the underlying Image.
         *
         * @see android.media.Image#getFormat()
         * @return The image format constant for this image.
         */
        @Override
        public int getFormat() { return this.image.getFormat(); }
    
        /**
         * The planes of the underlying image.
         *
         * @see android.media.Image#getPlanes()
         * @return The wrapped image planes.
         */
        @Override
        public ImagePlane[] getPlanes() {return this.planes;};

        @Override
        public ImageMetadata getImageInfo() { return this.imageInfo; }

        /**
         * Returns the underlying image.
         *
         * @return the underlying {@link android.media.Image}
         */
        @Override
        public Image getImage() {return this.image;}

    }
