package extractor;

/** The format a constant-bitrate stream's seek map computes with: bytes per block and blocks per second. */
public final class StreamFormat {
    public final int blockSize;
    public final int frameRate;

    public StreamFormat(int blockSize, int frameRate) {
        this.blockSize = blockSize;
        this.frameRate = frameRate;
    }
}
