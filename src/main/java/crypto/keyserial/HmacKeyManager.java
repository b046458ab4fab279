/*
 * Serializes HMAC keys to and from ProtoKeySerialization values, and also carries several other
 * behaviours chosen by the kind field: component creation, component lists, registration-response
 * parsing and a request transformation. serializeKey and parseKey are inverses that share the
 * converters in HmacProtoRegistry, using reverse when writing and forward when reading.
 * getRegistrars lazily creates the shared static RegistrarRegistry. The static helpers at the end
 * read Insets edges, cast biometric objects and throw exceptions with prebuilt messages.
 */
package crypto.keyserial;

import container.ComponentContainer;

import android.content.Context;
import android.graphics.Insets;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.util.Log;

import backoff.BackoffPolicy;

import checks.Preconditions;

import tasks.ResponseParser;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskImpl;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

import registrars.KeyTypeRegistrar;

import inject.ComponentProvider;
import inject.Qualified;

import errors.ErrorReporter;

import collect.EmptyListHolder;
import collect.HeaderMap;
import collect.ImmutableList;
import collect.Streams;

import defaults.Defaults;

import keys.Key;

import clock.TimeSource;

import config.ConfigurationUtils;

import extractor.Component;
import extractor.ComponentRegistrar;

import app.core.ModalDispatcher;

import builders.ComponentBuilder;

import serialization.ProtoKeySerialization;

import mackeys.HmacHashType;
import mackeys.HmacKey;
import mackeys.HmacKeyHandle;
import mackeys.HmacVariant;

import drafts.HmacKeyDraft;

import provider.ConfigProvider;

import formats.ClockComponent;
import formats.CounterComponent;
import formats.RetryComponent;
import formats.RetryPolicyComponent;
import formats.StorageComponent;

import requests.RequestBuilder;

import fallback.NoopComponent;

import registry.RegistrarMarker;
import registry.RegistrarRegistry;
import registry.RegistryComponent;

import material.KeyMaterial;

import secrets.SecretBytes;

import managed.CachingComponent;
import managed.DefaultComponent;
import managed.ManagedComponent;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import proto.HashType;
import proto.HmacProtoMessage;
import proto.HmacParams;
import proto.KeyMaterialType;
import proto.OutputPrefixType;

/**
 * The kind given at construction decides the outcome of createComponent, getComponents and
 * parseRegistrationResponse; serializeKey, parseKey, apply and getRegistrars ignore it.
 */
public final class HmacKeyManager implements
  keyinternal.KeyParser, keyinternal.KeyWriter,
  ResponseParser, ComponentRegistrar,
  KeyTypeRegistrar, ComponentProvider {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    /**
     * The container is not read. Kind 5 matches no case in any switch, so this instance always
     * takes the default branch: DefaultComponent, NoopComponent and full task parsing.
     */
    public HmacKeyManager(ComponentContainer container) {
        kind = 5;
    }

    public HmacKeyManager(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 16 yields a ComponentBuilder and kind 17 a CachingComponent; any other kind yields a
     * DefaultComponent, and each receives the same context and configuration.
     */
    public ManagedComponent createComponent(Context context,
      ConfigProvider configuration) throws Exception {
        switch (kind) {
            case 16:
                return new ComponentBuilder(context, configuration);
            case 17:
                return new CachingComponent(context, configuration);
            default:
                return new DefaultComponent(context, configuration);
        }
    }

    /**
     * Calls copyOnWrite before reading the payload, then merges the payload with a new
     * ErrorReporter(16) and returns an ImmutableList copy of the result. An input that is not a
     * RequestBuilder throws ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        RequestBuilder builder = (RequestBuilder) input;
        builder.copyOnWrite();
        return ImmutableList.copyOf(
          Streams.merge(
            builder.payload.value, new ErrorReporter(16)));
    }

    /**
     * The cast makes any KeyBase that is not a Key fail with ClassCastException before
     * serialization starts.
     */
    @Override
    public ProtoKeySerialization createKeyData(model.KeyBase key) throws GeneralSecurityException {
        return serializeKey((Key) key);
    }

    /**
     * Builds the proto in two layers: HmacParams with the tag size and hash, then an
     * HmacProtoMessage with those params and the raw key bytes, serialized to a ByteString. The
     * variant becomes the output prefix type and the id requirement passes through unchanged, so
     * parseKey can read each of these back.
     */
    public ProtoKeySerialization serializeKey(Key key)
      throws GeneralSecurityException {
        // Only HmacKeyHandle keys are accepted; other Key types throw ClassCastException.
        HmacKeyHandle hmacKey = (HmacKeyHandle) key;
        u_2 protoBuilder = HmacProtoMessage.newBuilder();
        HmacKey parameters = hmacKey.parameters;
        u_2 paramsBuilder = HmacParams.newBuilder();
        int tagSize = parameters.tagSizeBytes;
        paramsBuilder.e();
        HmacParams.setTagSize((HmacParams) paramsBuilder.n, tagSize);
        // reverse maps the key's HmacHashType to the proto HashType, for example
        // HmacHashType.SHA256 to HashType.SHA256, using the table built in HmacProtoRegistry.
        HashType hashType =
          (HashType) HmacProtoRegistry.hashTypeConverter.reverse(parameters.hash);
        paramsBuilder.e();
        HmacParams.setHash((HmacParams) paramsBuilder.n, hashType);
        HmacParams params = (HmacParams) paramsBuilder.b();
        protoBuilder.e();
        HmacProtoMessage.setParams((HmacProtoMessage) protoBuilder.n, params);
        // The raw secret bytes go into the serialized value, so the returned serialization holds
        // the key itself.
        byte[] keyBytes = ((SecretBytes) hmacKey.keyMaterial.value).getBytes();
        ByteString keyValue = i_2.d(keyBytes, 0, keyBytes.length);
        protoBuilder.e();
        HmacProtoMessage.setKeyValue((HmacProtoMessage) protoBuilder.n, keyValue);
        ByteString value = ((HmacProtoMessage) protoBuilder.b()).f();
        OutputPrefixType outputPrefixType =
          (OutputPrefixType) HmacProtoRegistry.outputPrefixTypeConverter.reverse(
            hmacKey.parameters.variant);
        Integer idRequirement = hmacKey.idRequirement;
        return ProtoKeySerialization.create(
          "type.googleapis.com/google.crypto.tink.HmacKey", value,
          KeyMaterialType.SYMMETRIC, outputPrefixType, idRequirement);
    }

    /**
     * Kinds 11 to 14 each return one ready-made component, kind 15 assembles a StorageComponent,
     * and every other kind gets a NoopComponent; each call builds new instances.
     */
    @Override
    public Component[] getComponents() {
        switch (kind) {
            case 11:
                return new Component[]{new ClockComponent()};
            case 12:
                return new Component[]{new CounterComponent()};
            case 13:
                return new Component[]{new RetryComponent(0)};
            case 14:
                return new Component[]{new RetryPolicyComponent()};
            case 15:
                {
                    // The storage component is built from a TimeSource started at 0, a
                    // BackoffPolicy made from 0 and the shared HeaderMap instance, and the default
                    // configuration.
                    TimeSource timeSource = new TimeSource(0L);
                    EmptyListHolder emptyList = ImmutableList.emptyHolder;
                    HeaderMap headers = HeaderMap.INSTANCE;
                    BackoffPolicy backoffPolicy = new BackoffPolicy(0, headers);
                    ConfigurationUtils configuration = Defaults.configuration;
                    return new Component[]{
                      new StorageComponent(1, 1, configuration, timeSource, backoffPolicy)};
                }
            default:
                return new Component[]{new NoopComponent()};
        }
    }

    /**
     * Reverses serializeKey. The type URL must match exactly; the value is then parsed and
     * version-checked, the parameters are rebuilt, and the key bytes and id requirement are
     * attached. Any other URL is handed to ModalDispatcher.fail.
     */
    @Override
    public Key parseKey(keyinternal.Serialized keySerialization)
      throws GeneralSecurityException {
        ProtoKeySerialization protoKeySerialization
          = (ProtoKeySerialization) keySerialization;
        if (protoKeySerialization.typeUrl.equals(
          "type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                HmacProtoMessage protoMessage =
                  HmacProtoMessage.parseFrom(
                    protoKeySerialization.value, ExtensionRegistryLite.a());

                // Nonzero versions throw, as bytes that do not parse do below.
                if (protoMessage.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                HmacKeyDraft parametersDraft = HmacKey.newBuilder();
                // Key size is the length of the stored key bytes, so a 32-byte value gives keySize
                // 32. The variant comes from the serialization's prefix type, not from the proto
                // message.
                parametersDraft.keySize = protoMessage.getKeyValue().size();
                parametersDraft.tagSize = protoMessage.getParams().getTagSize();
                parametersDraft.hashType =
                  (HmacHashType)
                    HmacProtoRegistry.hashTypeConverter.forward(protoMessage.getParams().getHash());
                parametersDraft.variant =
                  (HmacVariant)
                    HmacProtoRegistry.outputPrefixTypeConverter.forward(
                      protoKeySerialization.prefixType);
                HmacKey hmacKey = parametersDraft.build();

                // keyMaterial and idRequirement are cleared before parameters is set, then filled
                // from the parsed bytes and from the serialization's id requirement.
                ComponentBuilder keyBuilder = new ComponentBuilder(7);
                keyBuilder.keyMaterial = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = hmacKey;

                byte[] keyBytes = protoMessage.getKeyValue().f();
                keyBuilder.keyMaterial = new KeyMaterial(2, SecretBytes.copyFrom(keyBytes));
                keyBuilder.idRequirement = protoKeySerialization.idRequirement;

                return keyBuilder.build();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                throw new GeneralSecurityException("Parsing HmacKey failed", e);
            }
        } else {
            ModalDispatcher.fail(
              "Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        // Reached only if ModalDispatcher.fail returns instead of throwing.
        return null;
    }

    /**
     * Collects every registrar bound under the RegistrarMarker qualifier and pairs it with the
     * single shared RegistrarRegistry, creating that registry on first use.
     */
    @Override
    public Object getRegistrars(ComponentContainer container) {
        Set registrars = container.getSetOf(Qualified.of(RegistrarMarker.class));
        RegistrarRegistry registry = RegistrarRegistry.instance;
        // The instance is checked once without the lock and again inside it, so two threads
        // arriving together create one registry. The registrars set is assigned before the
        // instance is published.
        if (registry == null) {
            synchronized (RegistrarRegistry.class) {
                registry = RegistrarRegistry.instance;
                if (registry == null) {
                    registry = new RegistrarRegistry();
                    registry.registrars = new HashSet<>();
                    RegistrarRegistry.instance = registry;
                }
            }
        }
        return new RegistryComponent(registrars, registry);
    }

    /**
     * Kinds 3 and 4 return the fixed values 403 and -1 without touching the task. For other kinds,
     * the task must already be complete, and its result is read under its lock and treated as a
     * Bundle.
     */
    @Override
    public Object parseRegistrationResponse(Task task) throws IOException {
        switch (kind) {
            case 3:
                return 403;
            case 4:
                return -1;
        }
        TaskImpl taskImpl = (TaskImpl) task;
        Object taskResult;
        synchronized (taskImpl.lock) {
            // An unfinished task fails this check. A canceled task throws CancellationException,
            // an IOException failure is rethrown unchanged, and any other failure is wrapped in
            // TaskExecutionException.
            Preconditions.checkState("Task is not yet complete", taskImpl.complete);
            if (taskImpl.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            Exception exception = taskImpl.exception;
            // isInstance is false for null, so a task without an exception skips both throws and
            // reads its result.
            if (IOException.class.isInstance(exception)) {
                throw IOException.class.cast(exception);
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            taskResult = taskImpl.result;
        }
        Bundle extras = (Bundle) taskResult;
        // Keys are checked in order: registration_id wins over unregistered, and error is examined
        // only when both are absent.
        if (extras != null) {
            String registrationId = extras.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = extras.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String currentError = extras.getString("error");

            // An error of RST is reported as INSTANCE_ID_RESET and any other error string is
            // reported as given. A bundle with no error is logged with a stack trace and reported
            // as SERVICE_NOT_AVAILABLE.
            if (!"RST".equals(currentError)) {
                if (currentError != null) {
                    ErrorReporter.report(currentError);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());
                    ErrorReporter.report("SERVICE_NOT_AVAILABLE");
                }
            } else {
                ErrorReporter.report("INSTANCE_ID_RESET");
            }
        } else {
            // A null result is also reported as SERVICE_NOT_AVAILABLE.
            ErrorReporter.report("SERVICE_NOT_AVAILABLE");
        }
        // Every error path ends here, so the method returns null once ErrorReporter.report
        // returns.
        return null;
    }

    /**
     * Each edge accessor returns the matching Insets field directly.
     */
    public static int insetLeft(Insets ins) {
        return ins.left;
    }

    public static int insetRight(Insets ins) {
        return ins.right;
    }

    public static int insetTop(Insets ins) {
        return ins.top;
    }

    public static int insetBottom(Insets ins) {
        return ins.bottom;
    }

    /**
     * These casts throw ClassCastException when given an object of another type.
     */
    public static BiometricManager asBiometricManager(Object manager) {
        return (BiometricManager) manager;
    }

    public static BiometricPrompt.AuthenticationResult asAuthenticationResult(Object result) {
        return (BiometricPrompt.AuthenticationResult) result;
    }

    public static Class biometricManagerClass() {
        return BiometricManager.class;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message is the key followed by fixed text, so key k gives "k is a reserved key for the
     * encryption keyset."
     */
    public static void throwReservedKey(Object key) {
        throw new SecurityException(key + " is a reserved key for the encryption keyset.");
    }

    /**
     * Builds the message as msg followed by the key, so msg "Missing: " with key k gives "Missing:
     * k".
     */
    public static void throwIllegalState(Object key, String msg) {
        throw new IllegalStateException(new StringBuilder(msg).append(key).toString());
    }

    /**
     * Uses the same message layout as throwIllegalState, with the cause attached to the
     * SecurityException.
     */
    public static void throwSecurityException(String msg, Object key, Throwable cause) {
        throw new SecurityException(new StringBuilder(msg).append(key).toString(), cause);
    }
}
