/*
 * Runs one of many small background jobs chosen by an integer task code, with the job's target
 * object held as an untyped payload and cast inside the matching branch of run(). Most codes
 * forward to a single call on the payload, such as flushing listeners, quitting a thread,
 * unregistering a receiver or reporting a launch error. Code 3 is the largest: it converts a
 * queued app-event request into conversion-API events and adds them to a shared queue in
 * RecentActivityTracker. It then trims that queue, removes a batch of up to ten events and POSTs
 * them as JSON, and passes the response code and batch to a follow-up TaskRunnable. Callers must
 * pair each code with the payload type that its branch casts to, or run() fails with a
 * ClassCastException.
 */
package app.capi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import activity.Dispatcher;
import activity.Pending;
import analytics.AnalyticsCollector;
import audio.AudioManagerHolder;
import audio.ConnectivityListener;
import bandwidth.Listener;
import bandwidth.SignalCounter;
import bandwidth.SignalTracker;
import checks.ErrorLog;
import collections.CollectionUtils;
import collections.EmptyList;
import concurrent.DrainQueue;
import control.Controller;
import conversions.Credentials;
import conversions.EventValue;
import conversions.FieldMaps;
import conversions.MappingInfo;
import conversions.ParamInfo;
import conversions.ParamKey;
import conversions.RecentActivityTracker;
import conversions.UserAppField;
import crash.CrashReporter;
import engine.Binding;
import enums.TypeUtils;
import errors.ErrorReporter;
import exceptions.CredentialsException;
import filters.Filter;
import indexing.ViewLogger;
import indexing.ViewScanner;
import indexing.ViewTree;
import internal.ControlUri;
import internal.LocationPoller;
import internal.RequestFactory;
import internal.Requester;
import intrinsics.Preconditions;
import launch.LaunchException;
import launcher.Launcher;
import lists.Checks;
import logging.Logger;
import marker.Marker;
import media.ExoLogger;
import media.HandlerQueue;
import media.Poller;
import media.StateUpdateTask;
import messaging.Holder;
import metrics.Measurer;
import naming.ParamNames;
import playback.Counter;
import playback.PlayerHolder;
import playback.Tracker;
import player.Event;
import player.ExoPlayerImpl;
import player.HeaderMap;
import player.PlaybackException;
import player.PlayerInternal;
import ranges.IntRange;
import registry.Key;
import registry.Owner;
import sdk.AppEvent;
import sdk.LogLevel;
import sdk.SdkContext;
import selector.Selector;
import session.ReceiverRegistration;
import session.SessionHolder;
import session.StateOwner;
import streams.Closeables;
import support.StateHolder;
import support.StringFormat;
import tasks.TaskExecutor;
import text.StringUtils;
import app.transport.TransportDispatcher;
import transport.TransportWorker;
import views.Utils;

/**
 * A Runnable whose behaviour is fixed at construction by taskType, so one class can serve as the
 * posted callback for many unrelated subsystems.
 */
public final class TaskRunnable2 implements Runnable {
   /**
    * Selects the branch in run(); any value without its own case falls to the default branch,
    * which treats the payload as a Requester.
    */
   public final int taskType;
   /**
    * The object the selected branch works on; its runtime type must match the cast used by that
    * taskType's case.
    */
   public final Object payload;

   public TaskRunnable2(int taskType, Object payload) {
      this.taskType = taskType;
      this.payload = payload;
   }

   /**
    * The int argument is ignored; this form always builds task 25, whose branch reads the player's
    * analytics collector.
    */
   public TaskRunnable2(PlayerInternal player, int ignored) {
      this.taskType = 25;
      this.payload = player;
   }

   /**
    * Only the message is kept; the player argument is dropped and task 26 delivers the message to
    * its target.
    */
   public TaskRunnable2(PlayerInternal player, HeaderMap message) {
      this.taskType = 26;
      this.payload = message;
   }

   /**
    * The marker is not stored; task 10 only needs the entry, whose key leads to the messaging
    * holder.
    */
   public TaskRunnable2(Map.Entry entry, Marker marker) {
      this.taskType = 10;
      this.payload = entry;
   }

   /**
    * Reads the AppEvent payload, converts it into event maps, queues them, then sends the oldest
    * queued batch; every early return leaves both the queue and the network untouched.
    */
   private final void sendCapiEvents() {
      try {
         AppEvent request = (AppEvent) this.payload;
         EmptyList emptyList = EmptyList.INSTANCE;
         LogLevel appEvents = LogLevel.APP_EVENTS;
         LogLevel developerErrors = LogLevel.DEVELOPER_ERRORS;
         String graphPath = request.graphPath;
         List pathComponents;
         if (graphPath != null) {
            // The graph path must split on "/" into exactly two components; a null path or any
            // other count is logged as a developer error and nothing is sent.
            pathComponents = StringUtils.split(graphPath, new String[]{"/"}, 0, 6);
         } else {
            pathComponents = null;
         }
         if (pathComponents == null || pathComponents.size() != 2) {
            Logger.log(developerErrors, "CAPITransformerWebRequests", "\n GraphPathComponents Error when logging: \n%s", request);
            return;
         }

         String url;
         try {
            // Credentials must be set before any event can be built; a missing value or a
            // CredentialsException stops the send before the payload is parsed.
            Credentials credentials = RecentActivityTracker.credentials;
            if (credentials == null) {
               Preconditions.throwUninitialized("credentials");
               throw null;
            }
            String baseUrl = credentials.baseUrl;
            // The endpoint is the base URL followed by /capi/, the dataset id and /events.
            url = baseUrl + "/capi/" + credentials.datasetId + "/events";
         } catch (CredentialsException e) {
            Logger.log(developerErrors, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", e);
            return;
         }

         JSONObject graphObject = request.graphObject;
         List transformedEvents;
         if (graphObject != null) {
            HashMap parameters = ControlUri.jsonObjectToMap(graphObject);
            // The copy is a LinkedHashMap, so parameters keep the graph object's iteration order
            // and the request's custom_events string is added last.
            LinkedHashMap eventParameters = new LinkedHashMap<>(parameters);
            String customEvents = request.customEvents;
            eventParameters.put("custom_events", customEvents);
            StringBuilder builder = new StringBuilder();
            for (String key : (Set<String>) eventParameters.keySet()) {
               builder.append(key);
               builder.append(" : ");
               builder.append(eventParameters.get(key));
               builder.append(System.getProperty("line.separator"));
            }
            synchronized (SdkContext.lock) {}
            Map userData = new LinkedHashMap<>();
            Map appData = new LinkedHashMap<>();
            ArrayList customEventsList = new ArrayList<>();
            Map extraParameters = new LinkedHashMap<>();
            String eventName = (String) eventParameters.get("event");
            // 1 = app install, 2 = custom app events, 3 = anything else
            int eventType;
            if (eventName.equals("MOBILE_APP_INSTALL")) {
               eventType = 1;
            } else if (eventName.equals("CUSTOM_APP_EVENTS")) {
               eventType = 2;
            } else {
               eventType = 3;
            }
            // Only install and custom-app-events requests are mapped; type 3 skips the loop below
            // and the later build step, so such requests produce no events.
            if (eventType != 3) {
               // Each parameter is sorted into user data, app data, data-processing options or
               // parsed custom events, according to which known field its key names.
               for (Map.Entry entry : (Set<Map.Entry>) eventParameters.entrySet()) {
                  String key = (String) entry.getKey();
                  Object value = entry.getValue();
                  UserAppField field = null;
                  // A linear search matches the key against each UserAppField raw value; keys that
                  // match none go to the else branch further down.
                  for (UserAppField candidate : UserAppField.values()) {
                     if (candidate.rawValue.equals(key)) {
                        field = candidate;
                        break;
                     }
                  }
                  if (field != null) {
                     MappingInfo mapping = (MappingInfo) FieldMaps.topLevelFields.get(field);
                     if (mapping != null) {
                        int section = mapping.section;
                        // A section of 0 means the field has no destination, so the value is
                        // dropped; the section's ordinal then picks user data (0) or app data (1),
                        // and any other ordinal is ignored.
                        if (section != 0) {
                           int sectionIndex = TypeUtils.ordinal(section);
                           if (sectionIndex != 0) {
                              if (sectionIndex == 1) {
                                 MappingInfo fieldMapping = (MappingInfo) FieldMaps.topLevelFields.get(field);
                                 if (fieldMapping != null) {
                                    int fieldId = fieldMapping.field;
                                    if (fieldId != 0) {
                                       appData.put(ParamNames.sectionFieldName(fieldId), value);
                                    }
                                 }
                              }
                           } else if (field == UserAppField.USER_DATA) {
                              // The USER_DATA field carries a JSON object string that is merged
                              // key by key into userData; if the string fails to parse, nothing
                              // from it is added.
                              try {
                                 userData.putAll(ControlUri.jsonObjectToMap(new JSONObject((String) value)));
                              } catch (JSONException e) {
                                 synchronized (SdkContext.lock) {}
                              }
                           } else {
                              MappingInfo fieldMapping = (MappingInfo) FieldMaps.topLevelFields.get(field);
                              if (fieldMapping != null) {
                                 int fieldId = fieldMapping.field;
                                 if (fieldId != 0) {
                                    // Other user fields are stored under the name derived from
                                    // their mapped field id, and a field id of 0 skips the value.
                                    userData.put(ParamNames.sectionFieldName(fieldId), value);
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     boolean isCustomEvents = key.equals("custom_events");
                     boolean isString = value instanceof String;
                     // Unless this is a custom-app-events request whose custom_events value is a
                     // string, an unmatched key is kept only when it names one of the three
                     // data-processing options.
                     if (eventType != 2 || !isCustomEvents || !isString) {
                        // Each option code from TypeUtils.values(3) is turned into a key name, and
                        // the first name equal to the parameter key is taken as the match.
                        int[] options = TypeUtils.values(3);
                        int matchedOption = 0;
                        for (int option : options) {
                           String optionKey;
                           if (option == 1) {
                              optionKey = "data_processing_options";
                           } else if (option == 2) {
                              optionKey = "data_processing_options_country";
                           } else if (option == 3) {
                              optionKey = "data_processing_options_state";
                           } else {
                              throw null;
                           }
                           if (optionKey.equals(key)) {
                              matchedOption = option;
                              break;
                           }
                        }
                        // A match copies the key and value unchanged into extraParameters; every
                        // other unmatched key is discarded.
                        if (matchedOption != 0) {
                           extraParameters.put(key, value);
                        }
                        continue;
                     }
                     // custom_events holds a JSON array whose items are themselves JSON object
                     // strings; each item is parsed into its own map.
                     String contentJson = (String) value;
                     ArrayList parsedEvents = new ArrayList<>();
                     ArrayList customEventMaps = null;
                     boolean parsed = true;
                     try {
                        ArrayList items = ControlUri.jsonArrayToList(new JSONArray(contentJson));
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                           Object item = items.get(index);
                           index++;
                           String itemJson = (String) item;
                           parsedEvents.add(ControlUri.jsonObjectToMap(new JSONObject(itemJson)));
                        }
                     } catch (JSONException e) {
                        synchronized (SdkContext.lock) {}
                        parsed = false;
                     }
                     // An empty array yields no custom events, the same result as a parse failure.
                     if (parsed && !parsedEvents.isEmpty()) {
                        customEventMaps = new ArrayList<>();
                        int size = parsedEvents.size();
                        int index = 0;
                        while (index < size) {
                           Object item = parsedEvents.get(index);
                           index++;
                           Map eventMap = (Map) item;
                           Map customData = new LinkedHashMap<>();
                           Map eventData = new LinkedHashMap<>();
                           // Each event parameter is matched to a ParamKey and looked up in the
                           // custom-event field table; unknown names, or names without table
                           // entries, are skipped.
                           for (String paramName : (Set<String>) eventMap.keySet()) {
                              ParamKey paramKey = null;
                              for (ParamKey candidate : ParamKey.values()) {
                                 if (candidate.rawValue.equals(paramName)) {
                                    paramKey = candidate;
                                    break;
                                 }
                              }
                              ParamInfo info = (ParamInfo) FieldMaps.customEventFields.get(paramKey);
                              if (paramKey != null && info != null) {
                                 int fieldId = info.field;
                                 int section = info.section;
                                 // Section 3 values go into the nested custom_data map after
                                 // transformValue; section 0 values become event-level fields;
                                 // other sections are ignored.
                                 if (section != 0) {
                                    if (section == 3) {
                                       String name = ParamNames.customFieldName(fieldId);
                                       Object raw = eventMap.get(paramName);
                                       Object transformed = FieldMaps.transformValue(raw, paramName);
                                       customData.put(name, transformed);
                                    }
                                 } else {
                                    try {
                                       String name = ParamNames.customFieldName(fieldId);
                                       // For EVENT_NAME, a name present in the eventNames table is
                                       // replaced by its mapped value, or by an empty string when
                                       // the mapping is null; unlisted names pass unchanged.
                                       if (paramKey == ParamKey.EVENT_NAME
                                             && (String) eventMap.get(paramName) != null) {
                                          String eventValue = (String) eventMap.get(paramName);
                                          Map eventNames = FieldMaps.eventNames;
                                          if (eventNames.containsKey(eventValue)) {
                                             EventValue mapped = (EventValue) eventNames.get(eventValue);
                                             if (mapped != null) {
                                                eventValue = mapped.value;
                                             } else {
                                                eventValue = "";
                                             }
                                          }
                                          eventData.put(name, eventValue);
                                          // continue skips the EVENT_TIME check, because a single
                                          // parameter cannot be both keys.
                                          continue;
                                       }
                                       // EVENT_TIME must hold an Integer; any other type throws
                                       // ClassCastException, which is reported, and that parameter
                                       // is left out.
                                       if (paramKey == ParamKey.EVENT_TIME
                                             && (Integer) eventMap.get(paramName) != null) {
                                          Object raw = eventMap.get(paramName);
                                          Object transformed = FieldMaps.transformValue(raw, paramName);
                                          eventData.put(name, transformed);
                                       }
                                    } catch (ClassCastException e) {
                                       ErrorReporter.describe(e);
                                       synchronized (SdkContext.lock) {}
                                    }
                                 }
                              }
                           }
                           // custom_data is attached only when at least one section-3 parameter
                           // was found, so events without one carry no empty map.
                           if (!customData.isEmpty()) {
                              eventData.put("custom_data", customData);
                           }
                           customEventMaps.add(eventData);
                        }
                     }
                     if (customEventMaps != null) {
                        customEventsList.addAll(customEventMaps);
                     }
                  }
               }
            }
            if (eventType != 3) {
               Object installTimestamp = eventParameters.get("install_timestamp");
               // Shared fields that every output event carries: a fixed action_source of app, the
               // collected user and app data, and any data-processing options.
               Map commonFields = new LinkedHashMap<>();
               commonFields.put("action_source", "app");
               commonFields.put("user_data", userData);
               commonFields.put("app_data", appData);
               commonFields.putAll(extraParameters);
               int typeIndex = TypeUtils.ordinal(eventType);
               // The ordinal of the event type picks the output shape: ordinal 1 builds one event
               // per parsed custom event, and ordinal 0 builds a single install event.
               if (typeIndex != 0) {
                  // A custom-app-events request with no parsed events produces null and sends
                  // nothing.
                  if (typeIndex == 1 && !customEventsList.isEmpty()) {
                     ArrayList mergedEvents = new ArrayList<>();
                     transformedEvents = mergedEvents;
                     int size = customEventsList.size();
                     int index = 0;
                     while (index < size) {
                        Object item = customEventsList.get(index);
                        index++;
                        Map customEvent = (Map) item;
                        Map merged = new LinkedHashMap<>();
                        // Common fields go in first, so any key that a custom event also defines
                        // takes the event's value.
                        merged.putAll(commonFields);
                        merged.putAll(customEvent);
                        mergedEvents.add(merged);
                     }
                  } else {
                     transformedEvents = null;
                  }
               } else if (installTimestamp != null) {
                  Map installEvent = new LinkedHashMap<>();
                  installEvent.putAll(commonFields);
                  installEvent.put("event_name", "MobileAppInstall");
                  installEvent.put("event_time", installTimestamp);
                  transformedEvents = Checks.listOf(installEvent);
               } else {
                  transformedEvents = null;
               }
            } else {
               transformedEvents = null;
            }
         } else {
            transformedEvents = null;
         }
         if (transformedEvents == null) {
            return;
         }

         RecentActivityTracker.getEventQueue().addAll(transformedEvents);
         // Keep only the newest 1000 queued events
         int overflow = Math.max(0, RecentActivityTracker.getEventQueue().size() - 1000);
         if (overflow > 0) {
            List queue = RecentActivityTracker.getEventQueue();
            if (overflow < 0) {
               ErrorLog.fail(StringFormat.format(overflow, "Requested element count ", " is less than zero."));
               return;
            }
            List remaining;
            if (overflow == 0) {
               remaining = CollectionUtils.toList(queue);
            } else {
               // With 1003 queued events, overflow is 3 and keepCount is 1000, so the copy starts
               // at index 3 and the three oldest entries are dropped.
               int keepCount = queue.size() - overflow;
               if (keepCount <= 0) {
                  remaining = emptyList;
               } else if (keepCount == 1) {
                  remaining = Checks.listOf(CollectionUtils.last(queue));
               } else {
                  ArrayList kept = new ArrayList<>(keepCount);
                  // Random-access lists are copied by index; other lists use a list iterator
                  // starting at the overflow position, which gives the same result.
                  if (queue instanceof RandomAccess) {
                     int size = queue.size();
                     for (; overflow < size; overflow++) {
                        kept.add(queue.get(overflow));
                     }
                  } else {
                     Iterator iterator = queue.listIterator(overflow);
                     while (iterator.hasNext()) {
                        kept.add(iterator.next());
                     }
                  }
                  remaining = kept;
               }
            }
            // The trimmed copy replaces the shared queue rather than being edited in place.
            RecentActivityTracker.eventQueue = remaining;
         }

         // Send at most 10 queued events per request
         int batchSize = Math.min(RecentActivityTracker.getEventQueue().size(), 10);
         List queue = RecentActivityTracker.getEventQueue();
         boolean doOutput = false;
         // With 25 queued events, batchSize is 10, the range is 0..9 and the batch copies entries
         // 0 through 9; an empty queue gives the range 0..-1 and an empty batch.
         IntRange range = new IntRange(0, batchSize - 1, 1);
         List batch;
         if (range.isEmpty()) {
            batch = emptyList;
         } else {
            // The batch is copied before the next line clears that sublist, so removing the
            // entries from the queue does not also empty the batch.
            batch = CollectionUtils.toList(queue.subList(0, range.last + 1));
         }
         // The batch leaves the queue before the request is sent; it is handed to the follow-up
         // task only on a response or an unknown-host failure.
         RecentActivityTracker.getEventQueue().subList(0, batchSize).clear();
         JSONArray data = new JSONArray(batch);
         Map body = new LinkedHashMap<>();
         body.put("data", data);
         Credentials credentials = RecentActivityTracker.credentials;
         if (credentials == null) {
            Preconditions.throwUninitialized("credentials");
            throw null;
         }
         // The access key goes into the body that is sent, and loggedBody removes it so the logged
         // JSON leaves it out.
         body.put("accessKey", credentials.accessKey);
         Object[] logArgs = new Object[3];
         logArgs[0] = url;
         logArgs[1] = request;
         JSONObject object = new JSONObject(body);
         Map loggedBody = new LinkedHashMap<>(body);
         loggedBody.remove("accessKey");
         // logArgs[2] is filled here with the indented JSON of the body without the key, which
         // fills the TO section of the log format.
         logArgs[2] = new JSONObject(loggedBody).toString(2);
         Logger.log(appEvents, "CAPITransformerWebRequests",
               "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
               logArgs);
         String requestBody = object.toString();
         Map headers = Collections.singletonMap("Content-Type", "application/json");
         try {
            URLConnection urlConnection = new URL(url).openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("POST");
            Iterable headerNames = headers.keySet();
            if (headerNames != null) {
               for (String headerName : (Iterable<String>) headerNames) {
                  connection.setRequestProperty(headerName, (String) headers.get(headerName));
               }
            }
            // The method was just set to POST, so doOutput becomes true and getOutputStream below
            // can be used to write the body.
            if (connection.getRequestMethod().equals("POST")
                  || connection.getRequestMethod().equals("PUT")) {
               doOutput = true;
            }
            connection.setDoOutput(doOutput);
            // A 60-second connect timeout bounds the wait to open the connection.
            connection.setConnectTimeout(60000);
            OutputStream stream = new BufferedOutputStream(connection.getOutputStream());
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, "UTF-8"));
            writer.write(requestBody);
            writer.flush();
            // Closing the writer flushes and closes the request body before the response code is
            // read.
            writer.close();
            stream.close();
            StringBuilder response = new StringBuilder();
            // The body is read only for codes listed in validResponseCodes; other codes are logged
            // with an empty response string.
            if (RecentActivityTracker.validResponseCodes.contains(connection.getResponseCode())) {
               BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
               try {
                  while (true) {
                     String line = reader.readLine();
                     if (line == null) {
                        break;
                     }
                     response.append(line);
                  }
               } catch (Throwable e) {
                  Closeables.closeFinally(reader, e);
                  throw e;
               }
               reader.close();
            }
            Object[] responseArgs = new Object[2];
            responseArgs[0] = response.toString();
            responseArgs[1] = connection.getResponseCode();
            Logger.log(appEvents, "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", responseArgs);
            Integer responseCode = connection.getResponseCode();
            // The response code and the batch sent are passed to a follow-up TaskRunnable with
            // code 7 on a background thread.
            ControlUri.runInBackground(new TaskRunnable(7, responseCode, batch));
            return;
         } catch (UnknownHostException e) {
            Logger.log(appEvents, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", e.toString());
            Integer unavailable = 503;
            ControlUri.runInBackground(new TaskRunnable(7, unavailable, batch));
            return;
         } catch (IOException e) {
            Logger.log(developerErrors, "CAPITransformerWebRequests", "Send to server failed: \n%s", e.toString());
            return;
         }
      } catch (Throwable thrown) {
         // Any throwable, including a JSONException from building the body, leaves the method
         // unwrapped because rethrow hides checked exceptions from the compiler.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void run() {
      // Each case casts the payload to its own expected type and returns straight after; the
      // default case takes every code without its own case.
      switch (this.taskType) {
         case 0: {
            TaskQueue queue = (TaskQueue) this.payload;
            synchronized (queue.lock) {
               if (!queue.cancelled) {
                  // The count is decremented under the queue lock, and a cancelled queue skips all
                  // of this; reaching exactly 0 completes the queue.
                  long remaining = queue.pendingCount -= 1L;
                  if (remaining <= 0L) {
                     // Going below zero means more decrements than expected, and that is recorded
                     // as an IllegalStateException failure instead of a completion.
                     if (remaining < 0L) {
                        IllegalStateException error = new IllegalStateException();
                        synchronized (queue.lock) {
                           queue.failure = error;
                        }
                     } else {
                        queue.complete();
                     }
                  }
               }
            }
            return;
         }
         case 1:
            ((TransportWorker) this.payload).process();
            return;
         case 2: {
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
            LifecycleRegistry registry = owner.r;
            // These checks only work with the owner's fields and registry, so the pause and stop
            // events go to the process lifecycle registry and not to an activity's.
            if (owner.n == 0) {
               owner.o = true;
               registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            // ON_STOP is only sent after the ON_PAUSE path above has set its flag, so a stop never
            // comes before a pause.
            if (owner.m == 0 && owner.o) {
               registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               owner.p = true;
            }
            return;
         }
         case 3:
            this.sendCapiEvents();
            return;
         case 4: {
            SessionHolder holder = (SessionHolder) this.payload;
            StateOwner stateOwner = holder.stateOwner;
            Bundle savedState = holder.savedState;
            // The saved bundle is restored once, then cleared so a later run cannot apply it
            // again.
            stateOwner.savedStateController.restore(savedState);
            holder.savedState = null;
            return;
         }
         case 5:
            ((HandlerThread) this.payload).quit();
            return;
         case 6: {
            Measurer measurer = (Measurer) this.payload;
            // The measurement is skipped when Measurer is in the crash reporter's ignore set; any
            // throwable from measure() is reported and does not escape.
            if (!CrashReporter.ignoredClasses.contains(Measurer.class)) {
               try {
                  measurer.measure();
               } catch (Throwable e) {
                  CrashReporter.report(e, Measurer.class);
               }
            }
            return;
         }
         case 7: {
            DrainQueue drainQueue = (DrainQueue) this.payload;
            Executor executor = drainQueue.executor;
            ConcurrentLinkedQueue tasks = drainQueue.tasks;
            AtomicBoolean running = drainQueue.running;
            // The compare-and-set lets only one runner drain at a time; a runner that loses the
            // race does nothing.
            if (running.compareAndSet(false, true)) {
               try {
                  // Only one task runs per pass; if more remain, a new runner is submitted to the
                  // executor, so each queued task runs in its own executor submission.
                  Runnable task = (Runnable) tasks.poll();
                  if (task != null) {
                     task.run();
                  }
               } finally {
                  // The flag is cleared in finally, so a task that throws still frees the drain
                  // for the runner posted next.
                  running.set(false);
                  if (!tasks.isEmpty()) {
                     executor.execute(new TaskRunnable2(7, drainQueue));
                  }
               }
            }
            return;
         }
         case 8: {
            Pending pending = (Pending) this.payload;
            Runnable callback = pending.callback;
            // The callback is cleared only after it returns, so later runs of this task skip it; a
            // callback that throws keeps its reference.
            if (callback != null) {
               callback.run();
               pending.callback = null;
            }
            return;
         }
         case 9:
            Dispatcher.dispatch((Dispatcher) this.payload);
            return;
         case 10: {
            Holder holder = ((Key) ((Map.Entry) this.payload).getKey()).holder;
            // The holder's instance is used only once isReady() reports true; otherwise this task
            // does nothing.
            if (holder.isReady()) {
               ((FirebaseMessaging) holder.instance).l();
            }
            return;
         }
         case 11:
            ((Controller) this.payload).update();
            return;
         case 12:
            ((Binding) this.payload).engine.flutterJni.prefetchDefaultFontManager();
            return;
         case 13:
            ((io.flutter.plugin.platform.s_2) this.payload).d(false);
            return;
         case 14: {
            ReceiverRegistration registration = (ReceiverRegistration) this.payload;
            ((Context) registration.context).unregisterReceiver((ConnectivityListener) registration.receiver);
            return;
         }
         case 15: {
            ConnectivityListener listener = (ConnectivityListener) this.payload;
            // The host's state is set only while the listener's state object is still marked
            // pending.
            if (listener.state.pending) {
               listener.callback.host.setState(3, false);
            }
            return;
         }
         case 16: {
            Poller poller = (Poller) this.payload;
            // The listener is held weakly; if it has been collected, the network-type poll result
            // is discarded.
            Listener listener = poller.listenerRef.get();
            if (listener != null) {
               int networkType = poller.monitor.getNetworkType();
               SignalTracker tracker = listener.tracker;
               // Everything below runs under the tracker's monitor, so the network type, country
               // code, estimate and sample counters change together.
               synchronized (tracker) {
                  int currentType = tracker.networkType;
                  // A change is applied when no type is recorded yet or reset-on-change is
                  // enabled, and either the type differs or no country code is known yet.
                  if ((currentType == 0 || tracker.resetOnTypeChange)
                        && (currentType != networkType || tracker.countryCode == null)) {
                     tracker.networkType = networkType;
                     // Types 0, 1 and 8 only store the new type; the other types also reset the
                     // estimate and sampling state below.
                     if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (tracker.countryCode == null) {
                           Context context = tracker.context;
                           String countryCode;
                           TelephonyManager telephonyManager;
                           String networkCountryIso;
                           // The country code comes from the telephony network's ISO code when
                           // that is available and non-empty, otherwise from the default locale's
                           // country, upper-cased either way.
                           if (context != null
                                 && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                 != null
                                 && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                              countryCode = Utils.toUpperInvariant(networkCountryIso);
                           } else {
                              countryCode = Utils.toUpperInvariant(Locale.getDefault().getCountry());
                           }
                           tracker.countryCode = countryCode;
                        }
                        tracker.bitrateEstimate = tracker.initialEstimate(networkType);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Listeners get the time elapsed since the sample started only while
                        // streams are active (streamCount above 0), otherwise 0, along with the
                        // bytes sampled and the new estimate.
                        tracker.notifyListeners(tracker.streamCount > 0 ? (int) (elapsedRealtime - tracker.sampleStartTime) : 0,
                              tracker.sampleBytes, tracker.bitrateEstimate);
                        tracker.sampleStartTime = elapsedRealtime;
                        tracker.sampleBytes = 0L;
                        tracker.totalBytes = 0L;
                        tracker.totalElapsed = 0L;
                        // The percentile sampler is emptied and its index, total weight and sort
                        // state reset, so the new network's estimate does not mix with earlier
                        // samples.
                        SignalCounter percentile = tracker.percentile;
                        percentile.samples.clear();
                        percentile.sortOrder = -1;
                        percentile.nextIndex = 0;
                        percentile.totalWeight = 0;
                     }
                  }
               }
            }
            return;
         }
         case 17:
            ((PlayerHolder) this.payload).listeners.flushEvents();
            return;
         case 18:
            ((Counter) this.payload).pending--;
            return;
         case 19:
            Tracker.update((Tracker) this.payload);
            return;
         case 20: {
            Owner owner = (Owner) this.payload;
            ((TaskExecutor) owner.executor).execute(new TransportDispatcher(20, owner));
            return;
         }
         case 21:
            ((Launcher) this.payload).getCallback()
                  .onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
            return;
         case 22: {
            ViewScanner scanner = (ViewScanner) this.payload;
            // Skipped when ViewScanner is in the ignore set; both the activity and the root view
            // must still exist when the scan runs.
            if (!CrashReporter.ignoredClasses.contains(ViewScanner.class)) {
               try {
                  Reference activityRef = scanner.activityRef;
                  View rootView = Utils.getRootView((Activity) activityRef.get());
                  Activity activity = (Activity) activityRef.get();
                  if (rootView != null && activity != null) {
                     ArrayList views = ViewTree.collectChildren(rootView);
                     int size = views.size();
                     int index = 0;
                     while (index < size) {
                        Object item = views.get(index);
                        index++;
                        View child = (View) item;
                        // Views that Filter marks as sensitive are never passed to the logger.
                        if (Filter.isSensitive(child)) {
                           continue;
                        }
                        String text = ViewTree.getText(child);
                        // Only views whose text is 1 to 300 characters long are attached, together
                        // with the root view and the activity's local class name.
                        if (text.length() > 0 && text.length() <= 300) {
                           String localClassName = activity.getLocalClassName();
                           ViewLogger.attach(child, rootView, localClassName);
                        }
                     }
                  }
               } catch (Exception e) {
                  // Failures while scanning views are ignored
               } catch (Throwable e) {
                  // Exceptions stop the scan without being reported; only other throwables such as
                  // errors reach the crash reporter.
                  CrashReporter.report(e, ViewScanner.class);
               }
            }
            return;
         }
         case 23:
            ((Selector) this.payload).getCallback()
                  .onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
            return;
         case 24: {
            ExoPlayerImpl player = (ExoPlayerImpl) this.payload;
            StateHolder state = player.audioState;
            Context context = player.context;
            // A session id of -1 from the audio manager is stored as 0, and the stored value is
            // then boxed for the update task.
            int audioSessionId = AudioManagerHolder.get(context).generateAudioSessionId();
            Integer sessionId = (Integer) (state.value = audioSessionId == -1 ? 0 : audioSessionId);
            StateUpdateTask task = new StateUpdateTask(state, sessionId, 0);
            HandlerQueue handlerQueue = state.queue;
            // The update is posted only while the handler's looper thread is alive, so nothing is
            // posted to a thread that has finished.
            if (handlerQueue.handler.getLooper().getThread().isAlive()) {
               handlerQueue.post(task);
            }
            return;
         }
         case 25: {
            AnalyticsCollector collector = ((PlayerInternal) this.payload).analyticsCollector;
            // Sends analytics event 1034 with Event(19), timestamped by the collector's own
            // event-time generator.
            collector.sendEvent(collector.generateEventTime(), 1034, new Event(19));
            return;
         }
         case 26: {
            HeaderMap message = (HeaderMap) this.payload;
            try {
               synchronized (message) {}
               try {
                  // markAsProcessed runs in finally, so the message is marked processed even when
                  // the target's handler throws.
                  message.target.handleMessage(message.messageType, message.payload);
               } finally {
                  message.markAsProcessed(true);
               }
               return;
            } catch (PlaybackException e) {
               ExoLogger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
               throw new RuntimeException(e);
            }
         }
         case 27: {
            AnalyticsCollector collector = (AnalyticsCollector) this.payload;
            // The event is sent first and the listeners are flushed afterwards, so listeners get
            // it right away instead of waiting for a later flush.
            collector.sendEvent(collector.generateEventTime(), 1028, new Event(27));
            collector.listeners.flushEvents();
            return;
         }
         case 28:
            LocationPoller.poll((LocationPoller) this.payload);
            return;
         default: {
            Requester requester = (Requester) this.payload;
            // The request is rebuilt through RequestFactory and the result handed to the
            // requester's callback on this thread.
            requester.callback.accept(RequestFactory.create(requester.request));
            return;
         }
      }
   }

   // Lets checked exceptions pass through methods that do not declare them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
