package unnamed;

/** Stands in for CameraX's ImageAnalysis.Analyzer: takes each analysed frame. */
public interface ImageAnalyzer {
    void analyze(ImageProxy image);
}
