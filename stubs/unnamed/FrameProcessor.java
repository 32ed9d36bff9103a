package unnamed;

/** Stands in for a counting frame analyzer of camera-pipe: counts the frames under its lock and hands each to its analyzer. */
public final class FrameProcessor {
    public final Object lock = new Object();
    public long frameCount;
    public final ImageAnalyzer analyzer;

    public FrameProcessor(ImageAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void process(ImageProxy image) {
        analyzer.analyze(image);
    }
}
