package unnamed;

/** Stands in for CameraX's VideoCapture as its stream updates read it: the session pipeline. */
public final class VideoCapture {
    public final VideoPipeline pipeline = new VideoPipeline();
}
