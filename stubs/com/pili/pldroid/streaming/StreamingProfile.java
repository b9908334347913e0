// Stand-in for Qiniu PLDroid camera streaming 1.x's StreamingProfile (library not served here): the
// encoding and stream settings, kept; the stand-in encodes nothing.
package com.pili.pldroid.streaming;

import com.qiniu.android.dns.DnsManager;

import org.json.JSONObject;

public class StreamingProfile {
    public enum EncoderRCModes {
        QUALITY_PRIORITY, BITRATE_PRIORITY
    }

    public enum ENCODING_ORIENTATION {
        PORT, LAND
    }

    public static class AudioProfile {
        public final int sampleRate;
        public final int bitrate;

        public AudioProfile(int sampleRate, int bitrate) {
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
        }
    }

    public static class VideoProfile {
        public final int fps;
        public final int bitrate;
        public final int maxKeyFrameInterval;

        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval) {
            this.fps = fps;
            this.bitrate = bitrate;
            this.maxKeyFrameInterval = maxKeyFrameInterval;
        }
    }

    public static class AVProfile {
        public final VideoProfile videoProfile;
        public final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    /** The stream the app got from its server, as JSON. */
    public static class Stream {
        public final JSONObject json;

        public Stream(JSONObject json) {
            this.json = json;
        }
    }

    public static class StreamStatusConfig {
        public final int intervalInSeconds;

        public StreamStatusConfig(int intervalInSeconds) {
            this.intervalInSeconds = intervalInSeconds;
        }
    }

    public static class SendingBufferProfile {
        public final float lowThreshold;
        public final float highThreshold;
        public final float durationLimit;
        public final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit,
                                    long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }
    }

    /** A stream status report; the stand-in sends none. */
    public static class StreamStatus {
    }

    private int videoQuality;
    private int audioQuality;
    private int encodingSizeLevel;
    private EncoderRCModes encoderRCMode;
    private Stream stream;
    private AVProfile avProfile;
    private DnsManager dnsManager;
    private StreamStatusConfig streamStatusConfig;
    private SendingBufferProfile sendingBufferProfile;
    private ENCODING_ORIENTATION encodingOrientation = ENCODING_ORIENTATION.PORT;

    public StreamingProfile setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
        return this;
    }

    public StreamingProfile setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        encodingSizeLevel = level;
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        encoderRCMode = mode;
        return this;
    }

    public StreamingProfile setStream(Stream stream) {
        this.stream = stream;
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile avProfile) {
        this.avProfile = avProfile;
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        this.dnsManager = dnsManager;
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        streamStatusConfig = config;
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        sendingBufferProfile = profile;
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        encodingOrientation = orientation;
        return this;
    }
}
