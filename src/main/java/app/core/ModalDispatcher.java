/*
 * Holds several unrelated callback and key-handling routines in one class, and the constructor's
 * mode chooses which branch most interface methods run. For audio, events from a track source are
 * checked against the output's current source and then passed to the renderer behind the output's
 * listener, usually by posting onto a handler. For MAC keys, AES-CMAC and HMAC keys and parameters
 * are turned into protobuf-backed records and templates and parsed back again. setCrashShield
 * installs crash handling, uploads crash-shield or error reports, or starts ANR detection. apply
 * and parseKey ignore mode entirely.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protos.HmacFormatProto;
import protos.HmacParamsProto;
import proto.OutputPrefixType;
import proto.KeyMaterialType;
import protos.TemplateProto;
import protos.TemplateProtoBuilder;

/**
 * Each method checks only its own case labels. A mode that a method doesn't name, such as 0 in
 * createPrimitive, takes that method's default branch.
 */
public final class ModalDispatcher
        implements mediautil.ListenerEvent,
        keyinternal.PrimitiveFactory,
        functional.Transform,
        extractor.ExtractorSource,
        location.geolocator.FeatureCallback,
        keyinternal.KeyWriter,
        keyinternal.ParametersParser,
        keyinternal.KeyParser,
        keyinternal.ParametersWriter {

    /**
     * Set once and never changed. The values named below are 0-3 for audio events, 6 for legacy
     * key data, 11 for extractors, 12 and 13 for report upload, 15-18 for MAC primitives, and 24
     * and 25 for parameter templates.
     */
    public final int mode;

    public ModalDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * The context is verified before anything is built, so a failing check stops construction.
     * Every call creates a new ClientSettings for the new client.
     */
    public static clientapi.ServiceClient createStore(Context context) {
        Object store = clientapi.ServiceClient.api;
        clientutil.Checks.verify(context);
        clientcore.ClientSettings settings = new clientcore.ClientSettings();
        return new clientapi.ServiceClient(context, settings);
    }

    /**
     * Always throws. The message is the value followed by the suffix's string form, so value 5
     * with suffix " out of range" gives "Integer value 5 out of range", and a null suffix appends
     * "null".
     */
    public static void throwIntegerValueError(long value, Object suffix) throws androidx.datastore.preferences.protobuf.k_2 {
        throw new androidx.datastore.preferences.protobuf.k_2("Integer value " + value + suffix);
    }

    /**
     * Always throws IllegalArgumentException, so any return placed after a call to it is never
     * reached.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Mode 0 reports buffer details, 1 handles a released track, 2 wakes the renderer, 3 marks
     * presentation ended, and any other mode reads the renderer's codec listener. Modes 0-3 expect
     * a TrackEventSource and the default expects an OutputCallback; any other event type fails
     * with ClassCastException.
     */
    @Override
    public void handleEvent(Object event) {
        switch (this.mode) {
            case 0: {
                TrackEventSource source = (TrackEventSource) event;
                AudioOutput output = source.sink;
                // Events from a source that is not the output's current one are ignored, so only
                // the active source reports buffer details.
                if (source.equals(output.currentSource)) {
                    if (output.listener != null) {
                        OutputConfig config = output.outputConfig;
                        int frameSize = config.frameSize;
                        long bufferDurationUs = util.ExoUtil.TIME_UNSET;
                        // A frameSize of -1 leaves the duration at TIME_UNSET. Otherwise the
                        // buffer size is divided by the frame size to get a frame count, which is
                        // converted with the track's sample rate; for example, 17640 bytes with
                        // 4-byte frames gives 4410 frames.
                        if (frameSize != -1) {
                            long bufferSize = config.trackParams.bufferSize;
                            TrackHolder holder = output.trackHolder;
                            // Throws NullPointerException here when the output has no track
                            // holder, before the sample rate is read.
                            holder.getClass();
                            bufferDurationUs = util.ExoUtil.framesToDurationUs(bufferSize / frameSize, holder.audioTrack.getSampleRate());
                        }
                        // Milliseconds since lastFeedTimeMs on the elapsedRealtime clock. That
                        // clock keeps counting through deep sleep and is not affected by
                        // wall-clock changes.
                        long elapsedSinceFeedMs = SystemClock.elapsedRealtime() - output.lastFeedTimeMs;
                        miretra.CallbackAdapter listener = output.listener;
                        OutputConfig currentConfig = output.outputConfig;
                        int currentBufferSize = currentConfig.trackParams.bufferSize;
                        long bufferDurationMs = util.ExoUtil.usToMs(bufferDurationUs);
                        AudioRenderer renderer = (AudioRenderer) listener.value;
                        n2.d0_2 target = renderer.U0;
                        Handler handler = target.a;
                        // With no handler on the target the report is dropped; it is never
                        // delivered on the calling thread.
                        if (handler != null) {
                            handler.post(new EventPost(target, currentBufferSize, bufferDurationMs, elapsedSinceFeedMs));
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                TrackEventSource releasedSource = (TrackEventSource) event;
                // A null event throws NullPointerException here, before the shared counter is
                // touched.
                releasedSource.getClass();
                // The static pendingReleases counter is decremented for every release event,
                // whether or not a listener is attached.
                AudioOutput.pendingReleases.getAndDecrement();
                miretra.CallbackAdapter listener = releasedSource.sink.listener;
                if (listener != null) {
                    // Only the config id is passed on. It is wrapped in ReleaseInfo and posted
                    // with a trailing 0 through the same handler route as mode 0.
                    int id = releasedSource.config.id;
                    ReleaseInfo releaseInfo = new ReleaseInfo(id);
                    AudioRenderer renderer = (AudioRenderer) listener.value;
                    n2.d0_2 target = renderer.U0;
                    Handler handler = target.a;
                    if (handler != null) {
                        handler.post(new EventPost(
                                target,
                                releaseInfo,
                                0));
                    }
                }
                return;
            }
            case 2: {
                TrackEventSource source = (TrackEventSource) event;
                AudioOutput output = source.sink;
                if (source.equals(output.currentSource)) {
                    miretra.CallbackAdapter listener = output.listener;
                    // A wakeup is sent only while the output is flagged awaitingData, so data
                    // requests that arrive while it is not waiting do nothing.
                    if (listener != null && output.awaitingData) {
                        rendering.WakeupListener wakeupListener = ((AudioRenderer) listener.value).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                TrackEventSource source = (TrackEventSource) event;
                AudioOutput output = source.sink;
                if (source.equals(output.currentSource)) {
                    // Only the current source can set presentationEnded, and nothing in this class
                    // clears it.
                    output.presentationEnded = true;
                }
                return;
            }
            default: {
                // The codec listener is read under the renderer's stateLock, then its handler is
                // touched under the listener's own lock. The getClass call throws
                // NullPointerException if that handler is null and otherwise has no effect.
                OutputCallback callback = (OutputCallback) event;
                miretra.CallbackAdapter listener = callback.output.listener;
                if (listener != null) {
                    rendering.RendererBase base = (AudioRenderer) listener.value;
                    decoder.CodecListener codecListener;
                    synchronized (base.stateLock) {
                        codecListener = base.codecListener;
                    }
                    if (codecListener != null) {
                        synchronized (codecListener.lock) {
                            codecListener.handler.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Behaves the same for every mode. An input that is not a TrackEntry fails with
     * ClassCastException before the call.
     */
    @Override
    public Object apply(Object input) {
        return f8.j0_2.o(((tracks.TrackEntry) input).items);
    }

    /**
     * Builds a MAC primitive from a key according to mode. Modes 15 and 16 need 32-byte AES-CMAC
     * keys, 17 and 18 take HMAC keys, and the default resolves a LegacyKey through the legacy
     * manager registry.
     */
    @Override
    public Object createPrimitive(model.KeyBase key) throws GeneralSecurityException {
        switch (this.mode) {
            case 15: {
                mac.CmacKey cmacKey = (mac.CmacKey) key;
                // Only a 32-byte key passes. A 16-byte key, for example, reaches raise, and null
                // is returned only if raise returns.
                if (cmacKey.params.keySizeBytes != 32) {
                    guards.SecurityErrors.raise("AesCmacKey size wrong, must be 32 bytes");
                    return null;
                }
                // The FIPS check comes after the size check, so a wrongly sized key reports the
                // size error even in FIPS mode.
                if (!fips.FipsPolicy.isAllowed(1)) {
                    guards.SecurityErrors.raise("Cannot use AES-CMAC in FIPS-mode.");
                    return null;
                }
                // The provider is optional. When it is null, provider-based creation is skipped
                // and the plain factory is returned.
                Provider provider = keyinternal.ProviderSource.get();
                if (provider != null) {
                    try {
                        return crypto.keyserial.AesCmacFactory.create(cmacKey, provider);
                    } catch (GeneralSecurityException e) {
                        // Fall through to default implementation
                    }
                }
                return new crypto.keyserial.AesCmacFactory();
            }
            case 16: {
                mac.CmacKey cmacKey = (mac.CmacKey) key;
                subtle.MacPrimitive macPrimitive = null;
                // Unlike mode 15, this path has no FIPS check. With a wrong size, macPrimitive
                // stays null and is returned if raise returns.
                if (cmacKey.params.keySizeBytes != 32) {
                    guards.SecurityErrors.raise("AesCmacKey size wrong, must be 32 bytes");
                } else {
                    macPrimitive = new subtle.MacPrimitive(cmacKey);
                }
                return macPrimitive;
            }
            case 17: {
                mac.HmacSecretKey hmacKey = (mac.HmacSecretKey) key;
                crypto.keyserial.AesCmacFactory factory = new crypto.keyserial.AesCmacFactory();
                // This uses isAllowedWithModule(2), a different policy call from mode 15's
                // isAllowed(1). Failing it nulls the factory before the return.
                if (!fips.FipsPolicy.isAllowedWithModule(2)) {
                    guards.SecurityErrors.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    factory = null;
                }
                return factory;
            }
            case 18: {
                return new subtle.MacPrimitive((mac.HmacSecretKey) key);
            }
            default:
                // The stored record is verified before use. Its typeUrl selects the legacy
                // MacFunction manager, whose parse turns the record's serialized value into the
                // function.
                keyinternal.KeyRecord record = ((keyinternal.LegacyKey) key).serialization;
                keyinternal.LegacyKey.verify(record);
                Integer idRequirement = record.idRequirement;
                primitives.MacFunction macFunction = (primitives.MacFunction) keyinternal.Registries.legacyManagers.lookup(primitives.MacFunction.class, record.typeUrl).parse(record.value);
                OutputPrefixType prefixKind = record.prefixType;
                // Branches on the prefix type's ordinal. Ordinal 1 takes the standard prefix built
                // from idRequirement, 2 and 4 take the legacy prefix, 3 takes the empty prefix,
                // and any other ordinal raises "unknown output prefix type".
                int ordinal = prefixKind.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            keyinternal.PrefixBytes.EMPTY.copy();
                        } else if (ordinal == 4) {
                            keyinternal.PrefixBytes.legacy(idRequirement).copy();
                        } else {
                            guards.SecurityErrors.raise("unknown output prefix type");
                            return null;
                        }
                    } else {
                        keyinternal.PrefixBytes.legacy(idRequirement).copy();
                    }
                } else {
                    keyinternal.PrefixBytes.standard(idRequirement).copy();
                }
                return new crypto.keyserial.NoOpKeyHandler();
        }
    }

    /**
     * Returns a new one-element array on each call: mode 11 gives a ContainerExtractor and every
     * other mode gives a StreamParser.
     */
    @Override
    public extractor.StreamExtractor[] getFactories() {
        switch (this.mode) {
            case 11: {
                return new extractor.StreamExtractor[]{new extractors.ContainerExtractor()};
            }
            default:
                return new extractor.StreamExtractor[]{new parsers.StreamParser()};
        }
    }

    /**
     * Mode 6 verifies the legacy key's stored record and returns that same record. Other modes
     * serialize an AES-CMAC key into a new record.
     */
    @Override
    public keyinternal.KeyRecord createKeyData(model.KeyBase key) throws GeneralSecurityException {
        switch (this.mode) {
            case 6: {
                keyinternal.KeyRecord record = ((keyinternal.LegacyKey) key).serialization;
                keyinternal.LegacyKey.verify(record);
                return record;
            }
            default: {
                mac.CmacKey cmacKey = (mac.CmacKey) key;
                // CmacParamsProto is built with the tag size and nested into CmacKeyProto, then
                // the raw key bytes are added. The finished key proto is serialized to become the
                // record's value.
                com.google.crypto.tink.shaded.protobuf.u_2 keyBuilder = protos.CmacKeyProto.builder();
                mac.CmacParams params = cmacKey.params;
                com.google.crypto.tink.shaded.protobuf.u_2 paramsBuilder = protos.CmacParamsProto.builder();
                int tagSize = params.tagSizeBytes;
                paramsBuilder.e();
                protos.CmacParamsProto.putTagSize((protos.CmacParamsProto) paramsBuilder.n, tagSize);
                protos.CmacParamsProto paramsProto = (protos.CmacParamsProto) paramsBuilder.b();
                keyBuilder.e();
                protos.CmacKeyProto.putParams((protos.CmacKeyProto) keyBuilder.n, paramsProto);
                byte[] keyBytes = ((util.ByteSequence) cmacKey.secret.value).toByteArray();
                com.google.crypto.tink.shaded.protobuf.h_2 keyValue = com.google.crypto.tink.shaded.protobuf.i_2.d(keyBytes, 0, keyBytes.length);
                keyBuilder.e();
                protos.CmacKeyProto.putKeyValue((protos.CmacKeyProto) keyBuilder.n, keyValue);
                com.google.crypto.tink.shaded.protobuf.h_2 serializedKey = ((protos.CmacKeyProto) keyBuilder.b()).f();
                // The output prefix type is derived from the params variant and the id requirement
                // is carried over, so the record keeps the key's prefix behaviour. The material
                // type is always SYMMETRIC.
                OutputPrefixType prefixKind = crypto.keyserial.AesCmacWrappers.toOutputPrefixType(cmacKey.params.variant);
                Integer idRequirement = cmacKey.idRequirement;
                String typeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey";
                return keyinternal.KeyRecord.create(typeUrl, serializedKey, KeyMaterialType.SYMMETRIC, prefixKind, idRequirement);
            }
        }
    }

    /**
     * Reads a key template back into parameters, the reverse of serializeKey. Mode 25 expects an
     * AES-CMAC template and other modes expect an HMAC template. A protobuf parse failure becomes
     * a GeneralSecurityException with the cause attached.
     */
    @Override
    public primitives.ParameterSet parseParameters(keyinternal.RtspClient rtspClient) throws GeneralSecurityException {
        switch (this.mode) {
            case 25: {
                TemplateProto template = rtspClient.template;
                // The type URL must match exactly before the value is parsed. On a mismatch reject
                // is called, and null is returned only if it returns.
                if (!template.typeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    checks.TypeUrls.reject(template.typeUrl(), "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    protos.CmacFormatProto keyFormat = protos.CmacFormatProto.parse(template.value(), com.google.crypto.tink.shaded.protobuf.o_2.a());
                    builders.GenericBuilder builder = mac.CmacParams.builder();
                    // Key size and tag size come from the parsed format proto. The variant comes
                    // from the template's prefix kind, not from the value bytes.
                    builder.setKeySize(keyFormat.keySize());
                    builder.setTagSize(keyFormat.params().tagSize());
                    builder.extra = crypto.keyserial.AesCmacWrappers.toVariant(template.prefixKind());
                    return builder.buildParams();
                } catch (com.google.crypto.tink.shaded.protobuf.c0_2 e) {
                    throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                }
            }
            default: {
                TemplateProto template = rtspClient.template;
                if (!template.typeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    checks.TypeUrls.reject(template.typeUrl(), "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
                    return null;
                }
                try {
                    HmacFormatProto keyFormat = HmacFormatProto.parse(template.value(), com.google.crypto.tink.shaded.protobuf.o_2.a());
                    // Only version 0 is accepted. For example, version 1 throws with "unknown
                    // Version 1" in its message.
                    if (keyFormat.version() != 0) {
                        throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version " + keyFormat.version());
                    }
                    support.SlotBuilder builder = mac.HmacParams.builder();
                    builder.first = keyFormat.keySize();
                    builder.second = keyFormat.params().tagSize();
                    // Hash type and variant go through the HmacProtoRegistry converters in the
                    // forward direction. serializeKey uses reverse on the same converters, so the
                    // two methods map values symmetrically.
                    builder.third = (mackeys.HmacHashType) crypto.keyserial.HmacProtoRegistry.hashTypeConverter.forward(keyFormat.params().hash());
                    builder.fourth = (mackeys.HmacVariant) crypto.keyserial.HmacProtoRegistry.outputPrefixTypeConverter.forward(template.prefixKind());
                    return builder.build();
                } catch (com.google.crypto.tink.shaded.protobuf.c0_2 e) {
                    throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
                }
            }
        }
    }

    /**
     * Ignores mode and accepts only AES-CMAC records. The wrong-URL check sits outside the try, so
     * its IllegalArgumentException reaches the caller directly. An IllegalArgumentException thrown
     * while building params or the key inside the try is instead turned into the "Parsing
     * AesCmacKey failed" error.
     */
    @Override
    public model.KeyBase parseKey(keyinternal.Serialized serialized) throws GeneralSecurityException {
        keyinternal.KeyRecord record = (keyinternal.KeyRecord) serialized;
        if (!record.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            fail("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
            return null;
        }
        try {
            protos.CmacKeyProto keyProto = protos.CmacKeyProto.parse(record.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
            if (keyProto.version() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            builders.GenericBuilder paramsBuilder = mac.CmacParams.builder();
            // Key size is taken from the length of the stored key value, so a 32-byte value yields
            // params with a 32-byte key size.
            paramsBuilder.setKeySize(keyProto.keyValue().size());
            paramsBuilder.setTagSize(keyProto.params().tagSize());
            paramsBuilder.extra = crypto.keyserial.AesCmacWrappers.toVariant(record.prefixType);
            mac.CmacParams params = paramsBuilder.buildParams();
            // The key builder receives the parsed params as its base, the key bytes wrapped in a
            // SecretHolder, and the record's idRequirement before buildKey is called.
            builders.GenericBuilder keyBuilder = new builders.GenericBuilder(5);
            keyBuilder.secret = null;
            keyBuilder.extra = null;
            keyBuilder.base = params;
            byte[] keyBytes = keyProto.keyValue().f();
            keyBuilder.secret = new secure.SecretHolder(2, util.ByteSequence.copyFrom(keyBytes));
            keyBuilder.extra = record.idRequirement;
            return keyBuilder.buildKey();
        } catch (com.google.crypto.tink.shaded.protobuf.c0_2 |
                 IllegalArgumentException unused) {
            guards.SecurityErrors.raise("Parsing AesCmacKey failed");
            return null;
        }
    }

    /**
     * Turns parameters into a key template. Mode 24 writes an AES-CMAC template and other modes
     * write an HMAC template. In both, the template value is the serialized format proto and the
     * prefix kind is derived from the variant.
     */
    @Override
    public keyinternal.RtspClient serializeKey(primitives.ParameterSet parameters) throws GeneralSecurityException {
        switch (this.mode) {
            case 24: {
                mac.CmacParams params = (mac.CmacParams) parameters;
                TemplateProtoBuilder templateBuilder = TemplateProto.builder();
                templateBuilder.withTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
                com.google.crypto.tink.shaded.protobuf.u_2 formatBuilder = protos.CmacFormatProto.builder();
                com.google.crypto.tink.shaded.protobuf.u_2 paramsBuilder = protos.CmacParamsProto.builder();
                int tagSize = params.tagSizeBytes;
                paramsBuilder.e();
                protos.CmacParamsProto.putTagSize((protos.CmacParamsProto) paramsBuilder.n, tagSize);
                protos.CmacParamsProto paramsProto = (protos.CmacParamsProto) paramsBuilder.b();
                formatBuilder.e();
                protos.CmacFormatProto.putParams((protos.CmacFormatProto) formatBuilder.n, paramsProto);
                int keySize = params.keySizeBytes;
                formatBuilder.e();
                protos.CmacFormatProto.putKeySize((protos.CmacFormatProto) formatBuilder.n, keySize);
                // Params are nested into the format and the key size is set before the format is
                // built and serialized into the template value.
                templateBuilder.withValue(((protos.CmacFormatProto) formatBuilder.b()).f());
                templateBuilder.withPrefixKind(crypto.keyserial.AesCmacWrappers.toOutputPrefixType(params.variant));
                return keyinternal.RtspClient.create((TemplateProto) templateBuilder.b());
            }
            default: {
                mac.HmacParams params = (mac.HmacParams) parameters;
                TemplateProtoBuilder templateBuilder = TemplateProto.builder();
                templateBuilder.withTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                com.google.crypto.tink.shaded.protobuf.u_2 formatBuilder = HmacFormatProto.builder();
                com.google.crypto.tink.shaded.protobuf.u_2 paramsBuilder = HmacParamsProto.builder();
                int tagSize = params.tagSizeBytes;
                paramsBuilder.e();
                HmacParamsProto.putTagSize((HmacParamsProto) paramsBuilder.n, tagSize);
                // Only the HMAC template records a hash type, mapped back through
                // hashTypeConverter; the CMAC params carry just the tag size.
                proto.HashType hashKind = (proto.HashType) crypto.keyserial.HmacProtoRegistry.hashTypeConverter.reverse(params.hash);
                paramsBuilder.e();
                HmacParamsProto.putHash((HmacParamsProto) paramsBuilder.n, hashKind);
                HmacParamsProto paramsProto = (HmacParamsProto) paramsBuilder.b();
                formatBuilder.e();
                HmacFormatProto.putParams((HmacFormatProto) formatBuilder.n, paramsProto);
                int keySize = params.keySizeBytes;
                formatBuilder.e();
                HmacFormatProto.putKeySize((HmacFormatProto) formatBuilder.n, keySize);
                templateBuilder.withValue(((HmacFormatProto) formatBuilder.b()).f());
                templateBuilder.withPrefixKind((OutputPrefixType) crypto.keyserial.HmacProtoRegistry.outputPrefixTypeConverter.reverse(params.variant));
                return keyinternal.RtspClient.create((TemplateProto) templateBuilder.b());
            }
        }
    }

    /**
     * Acts only when enabled is true, and a false argument does nothing in every mode. Mode 12
     * installs the crash handler and may upload crash-shield reports, mode 13 uploads stored error
     * reports, and the default starts ANR handling.
     */
    @Override
    public void setCrashShield(boolean enabled) {
        // Passed as the first UploadCallback argument for crash-shield reports; mode 13 passes 1
        // there instead.
        int errorCodeForException = 0;
        switch (this.mode) {
            case 12: {
                if (!enabled) {
                    break;
                }
                // Installation runs under CrashHandler.LOCK, so concurrent calls install at most
                // one handler. The new handler is given the previous default handler, and any
                // later call only logs "Already enabled!".
                synchronized (crashes.CrashHandler.LOCK) {
                    sdk.SdkCore sdkCore = sdk.SdkCore.INSTANCE;
                    if (sdk.SdkFlags.isEnabled()) {
                        monitor.CrashMonitor.enable();
                    }
                    if (crashes.CrashHandler.instance != null) {
                        Log.w("w5.a", "Already enabled!");
                    } else {
                        crashes.CrashHandler.instance = new crashes.CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                        Thread.setDefaultUncaughtExceptionHandler(crashes.CrashHandler.instance);
                    }
                }
                // Both shield flags are set whenever the CrashShield feature is on. The report
                // upload inside additionally needs the SDK flag set and the runtime not
                // restricted.
                if (location.geolocator.FeatureToggle.isEnabled(location.geolocator.Feature.CrashShield)) {
                    shield.ShieldState.enabled = true;
                    if (sdk.SdkFlags.isEnabled() && !location.geolocator.RuntimeChecks.isRestricted()) {
                        File reportsDir = reports.ReportFiles.reportsDir();
                        File[] reportFiles;
                        // A missing directory and a null listFiles result (which Java returns for
                        // a non-directory or an I/O error) both become an empty array, so the loop
                        // runs zero times.
                        if (reportsDir == null) {
                            reportFiles = new File[0];
                        } else {
                            File[] listed = reportsDir.listFiles(new location.geolocator.ReportFilter(3));
                            if (listed != null) {
                                reportFiles = listed;
                            } else {
                                reportFiles = new File[0];
                            }
                        }
                        ArrayList requests = new ArrayList();
                        for (File file : reportFiles) {
                            instrument.InstrumentReport report = model.KeyBase.loadReport(file);
                            // Only reports that pass isValid are sent. Each becomes its own POST
                            // to "<appId>/instruments" with the report text under crash_shield,
                            // and a JSONException skips just that report.
                            if (report.isValid()) {
                                JSONObject payload = new JSONObject();
                                try {
                                    payload.put("crash_shield", report.toString());
                                    requests.add(net.Requests.newPost(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{sdk.SdkCore.appId()}, 1)), payload, new instrument.UploadCallback(errorCodeForException, report)));
                                } catch (JSONException unused) {
                                }
                            }
                        }
                        // The batch is validated and run on the SDK executor only when at least
                        // one request exists, so an empty directory sends nothing.
                        if (!requests.isEmpty()) {
                            sdk.RequestBatch batch = new sdk.RequestBatch(requests);
                            String tag = sdk.SdkInfo.tag;
                            location.geolocator.BatchChecks.validate(batch);
                            new sdk.BatchTask(batch).executeOnExecutor(sdk.SdkCore.executor(), new Void[0]);
                        }
                    }
                    safety.CrashGuard.shieldEnabled = true;
                }
                location.geolocator.FeatureToggle.isEnabled(location.geolocator.Feature.ThreadCheck);
                return;
            }
            case 13: {
                if (enabled) {
                    sdk.SdkCore sdkCore = sdk.SdkCore.INSTANCE;
                    if (sdk.SdkFlags.isEnabled() && !location.geolocator.RuntimeChecks.isRestricted()) {
                        File reportsDir = reports.ReportFiles.reportsDir();
                        File[] reportFiles = reportsDir == null ? new File[0] : reportsDir.listFiles(new location.geolocator.ReportFilter(4));
                        reportFiles.getClass();
                        ArrayList reportList = new ArrayList();
                        for (File file : reportFiles) {
                            file.getClass();
                            errorreport.ErrorReport report = new errorreport.ErrorReport();
                            String name = file.getName();
                            name.getClass();
                            report.fileName = name;
                            // A report is kept only if its JSON can be read and has an
                            // error_message. A missing timestamp defaults to 0 and never excludes
                            // a report, but an unreadable file leaves the timestamp null and drops
                            // the report.
                            JSONObject json = reports.ReportFiles.readJson(name);
                            if (json != null) {
                                report.timestamp = Long.valueOf(json.optLong("timestamp", 0L));
                                report.message = json.optString("error_message", null);
                            }
                            if (report.message != null && report.timestamp != null) {
                                reportList.add(report);
                            }
                        }
                        // Sorting is skipped for zero or one report. At most the first 1000 sorted
                        // reports go into the uploaded array, while the callback receives the full
                        // list.
                        compare.ModeComparator comparator = new compare.ModeComparator(19);
                        if (reportList.size() > 1) {
                            Collections.sort(reportList, comparator);
                        }
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < reportList.size() && i < 1000; i++) {
                            array.put(reportList.get(i));
                        }
                        reports.ReportFiles.upload("error_reports", array, new instrument.UploadCallback(1, reportList));
                    }
                }
                return;
            }
            default: {
                if (!enabled) {
                    break;
                }
                // Start-up is guarded twice, by the class lock and by started.getAndSet(true), so
                // only the first enabled call starts anything. Once AnrHandler is in
                // disabledClasses, every call does nothing.
                AtomicBoolean started = anr.AnrHandler.started;
                synchronized (anr.AnrHandler.class) {
                    Set disabled = safety.CrashGuard.disabledClasses;
                    if (!disabled.contains(anr.AnrHandler.class)) {
                        try {
                            if (!anr.AnrHandler.started.getAndSet(true)) {
                                sdk.SdkCore sdkCore = sdk.SdkCore.INSTANCE;
                                if (sdk.SdkFlags.isEnabled()) {
                                    anr.AnrHandler.flush();
                                }
                                if (!disabled.contains(anr.AnrDetector.class)) {
                                    try {
                                        // Schedules checkTask with no initial delay and 500 ms
                                        // between the end of one run and the start of the next.
                                        // Failures here and in the handler start are passed to
                                        // CrashGuard.handle together with the class that failed.
                                        anr.AnrDetector.scheduler.scheduleWithFixedDelay(anr.AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                    } catch (Throwable detectorError) {
                                        safety.CrashGuard.handle(detectorError, anr.AnrDetector.class);
                                    }
                                }
                            }
                        } catch (Throwable handlerError) {
                            safety.CrashGuard.handle(handlerError, anr.AnrHandler.class);
                        }
                    }
                }
            }
        }
    }
}
