/*
 * Seek map for fixed-size blocks. The constructor counts the whole blocks after the data start and
 * derives the duration. getSeekPoints maps a time to the block at or before it, and adds the next
 * block when the time lies between the two.
 */
package extractor;

import androidx.media3.common.util.Util;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap {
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
        // Integer division drops any trailing partial block; e.g. 10284 bytes with data starting
        // at 44 and a blockSize of 1024 give 10 blocks.
        long totalFrames = (inputLength - firstFramePosition) / format.blockSize;
        frameCount = totalFrames;
        durationUs = framesToTimeUs(totalFrames);
    }

    public final long framesToTimeUs(long frameCount) {
        // Converts a block count to microseconds as frameCount times bitrate times 1 000 000
        // divided by frameRate, with scaleLargeTimestamp guarding against overflow; e.g. 10 blocks
        // with bitrate 1 and frameRate 1000 give 10 000.
        return Util.scaleLargeTimestamp(frameCount * bitrate, 1000000L, format.frameRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Index of the block at or before the requested time, clamped to the available blocks
        long frameIndex = Util.constrainValue(format.frameRate * timeUs / (bitrate * 1000000L), 0L, frameCount - 1L);
        long seekPosition = dataStart + format.blockSize * frameIndex;
        long candidateTimeUs = framesToTimeUs(frameIndex);
        SeekPoint seekPoint = new SeekPoint(candidateTimeUs, seekPosition);
        // With those numbers, 2 500 µs gives block 2 at byte 2 092 (2 000 µs) and block 3 at byte
        // 3 116 (3 000 µs); a time on a block boundary, or the last block, yields a single point.
        if (candidateTimeUs >= timeUs || frameIndex == frameCount - 1L) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long secondFrameIndex = frameIndex + 1L;
        long secondSeekPosition = dataStart + format.blockSize * secondFrameIndex;
        long secondCandidateTimeUs = framesToTimeUs(secondFrameIndex);
        SeekPoint secondSeekPoint = new SeekPoint(secondCandidateTimeUs, secondSeekPosition);
        return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
