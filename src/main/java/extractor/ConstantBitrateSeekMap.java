package extractor;

import e6.a1_2;

import w6.m0_2;
import w6.n0_2;

public final class ConstantBitrateSeekMap implements m0_2 {
    public final StreamFormat format;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(
            StreamFormat format,
            int bitrate,
            long firstFramePosition,
            long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStart = firstFramePosition;
        // Integer division drops any trailing partial block. For example, inputLength 10,000,
        // first frame at 400 and blockSize 960 give 9,600 / 960 = 10 frames.
        long totalFrames = (inputLength - firstFramePosition) / format.blockSize;
        frameCount = totalFrames;
        durationUs = framesToTimeUs(totalFrames);
    }

    public final long framesToTimeUs(long frameCount) {
        // The arguments are frameCount * bitrate, microseconds per second, and frameRate.
        return a1_2.g1(frameCount * bitrate, 1000000L, format.frameRate);
    }

    @Override
    public boolean g() {
        // Every position can be reached by block arithmetic, so seeking is always reported as
        // supported.
        return true;
    }

    @Override
    public m0_2.a_2 c(long timeUs) {
        // Index of the block at or before the requested time, clamped to the available blocks
        long frameIndex = a1_2.r(format.frameRate * timeUs / (bitrate * 1000000L), 0L, frameCount - 1L);
        long seekPosition = dataStart + format.blockSize * frameIndex;
        long candidateTimeUs = framesToTimeUs(frameIndex);
        n0_2 seekPoint = new n0_2(candidateTimeUs, seekPosition);
        // A single point is enough when the floor block already reaches the target, or when it is
        // the last block and has no successor.
        if (candidateTimeUs >= timeUs || frameIndex == frameCount - 1L) {
            return new m0_2.a_2(seekPoint);
        }
        // Otherwise the block after the target is offered as well, so the target lies between the
        // two points.
        long secondFrameIndex = frameIndex + 1L;
        long secondSeekPosition = dataStart + format.blockSize * secondFrameIndex;
        long secondCandidateTimeUs = framesToTimeUs(secondFrameIndex);
        n0_2 secondSeekPoint = new n0_2(secondCandidateTimeUs, secondSeekPosition);
        return new m0_2.a_2(seekPoint, secondSeekPoint);
    }

    @Override
    public long k() {
        return durationUs;
    }
}
