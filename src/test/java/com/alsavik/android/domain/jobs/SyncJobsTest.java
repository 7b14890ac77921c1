package com.alsavik.android.domain.jobs;

import com.alsavik.android.AppDriver;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.tasks.SubmitDataContent;
import com.alsavik.android.common.HostPair;
import com.alsavik.android.common.RemoteException;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.messages.EmergencyCaseRetriever;
import com.alsavik.android.utils.Settings;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import standin.RestServer;
import standin.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sync jobs as the app runs them after a login (RxSubjects, the JobManager of JobsModule, the
 * services), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SyncJobsTest {

    /**
     * CASE_1 is among the cases the login sync downloads; CASE_4 is not, and only shows up locally
     * after an explicit fetch by guid, as the tests below assert.
     */
    private static final String CASE_1 = "c0000000-0000-0000-0000-000000000001";
    private static final String CASE_4 = "c0000000-0000-0000-0000-000000000004";

    /**
     * Set again for each test by logIn; the server state is one shared object taken from
     * StandInApp.
     */
    private AppComponent component;
    private AppDatabase db;
    private State server;

    /** Room refuses the main thread, which the test runs on. */
    private static <T> T io(Callable<T> query) {
        // supplyAsync runs the query on the common fork-join pool, and join blocks the caller
        // until it ends. A checked exception from the query is wrapped in IllegalStateException,
        // which join rethrows inside a CompletionException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return query.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).join();
    }

    @Before
    public void logIn() {
        component = ((StandInApp) RuntimeEnvironment.getApplication()).component();
        db = component.appDatabase();
        server = StandInApp.server.state;
        // blockingFirst waits for the login result; true means the login went through, and that
        // login is what sets off the sync the tests wait for.
        assertTrue(component.loginObserver().attemptLogin(RestServer.USER, RestServer.PASSWORD, true).blockingFirst());
    }

    @Test
    public void deviceRegistrationStoresTheWorkerAndItsDictionaries() {
        // The worker row appears once device registration has stored it.
        AppDriver.waitFor(() -> io(() -> db.workerDataDao().getById(RestServer.WORKER_ID)) != null, 30000);
        for (String language : Arrays.asList("en", "ka", "ru", "az")) {
            // Each of the four languages must hold a quarter of the server's entries, by integer
            // division; for example, 40 server entries give 10 rows per language.
            assertEquals(server.dictionaries.size() / 4, io(() -> db.dictionaryDao().getAll(language).blockingFirst()).size());
        }
        // The holder fills apart from the database, so it gets its own wait before it is read.
        AppDriver.waitFor(() -> component.dictionaryHolder().getDictionary(5, 50L) != null, 30000);
        assertEquals("Leak at meter", component.dictionaryHolder().getDictionaryValue(5, 50L));
        assertEquals("70", component.dictionaryHolder().getDictionary(5, 50L).getParent().getId());
    }

    @Test
    public void casesAndTasksDownloadAndTasksRefresh() {
        Set<String> open;
        // Takes a snapshot of the worker's active task ids under the server lock, so the wait
        // below compares against a fixed set.
        synchronized (server) {
            open = server.activeTasks(RestServer.WORKER_ID).stream().map(t -> t.get("id").getAsString()).collect(Collectors.toSet());
        }
        // Only the counts are compared here: 3 cases, and as many tasks as the snapshot holds. The
        // next line checks that each of those ids is present.
        AppDriver.waitFor(() -> io(() -> db.emergencyCaseDao().count()) == 3
                && io(() -> db.emergencyCaseTaskDao().count().blockingGet()) == open.size(), 30000);
        assertTrue(open.stream().allMatch(id -> io(() -> db.emergencyCaseTaskDao().get(id)) != null));
        assertEquals("EC-1", io(() -> db.emergencyCaseDao().get(CASE_1)).getCaseNumber());
        assertEquals(null, io(() -> db.emergencyCaseDao().get(CASE_4)));

        String added;
        synchronized (server) {
            // Adds a new task for CASE_1 on the server after the first download; only the explicit
            // refreshTasks below is expected to bring it down.
            added = server.addCaseTask(RestServer.WORKER_ID, "resolve_case", server.findCase(CASE_1)).get("id").getAsString();
        }
        component.taskService().refreshTasks();
        AppDriver.waitFor(() -> io(() -> db.emergencyCaseTaskDao().get(added)) != null, 30000);
        assertEquals("resolve_case", io(() -> db.emergencyCaseTaskDao().get(added)).getTypeName());
    }

    @Test
    public void oneCaseIsFetchedByGuid() {
        // The retriever hands the fetch to the job manager, so the row appears asynchronously.
        new EmergencyCaseRetriever(component.jobManager()).retrieve(CASE_4);
        AppDriver.waitFor(() -> io(() -> db.emergencyCaseDao().get(CASE_4)) != null, 30000);
        EmergencyCaseModel model = io(() -> db.emergencyCaseDao().get(CASE_4));
        assertEquals("EC-4", model.getCaseNumber());
        assertEquals(SynchronizationState.SUCCEED, model.getSynchronizationState());
    }

    @Test
    public void aNewCaseWithPhotosUploadsAndItsFirstTaskComesBack() throws Exception {
        // Writes a four-byte photo; that length comes back as the server's contentLength below.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        MediaData media = io(() -> component.mediaDataService().createMediaData(photo, null));
        CmEmergencyCase emergencyCase = new CmEmergencyCase();
        emergencyCase.setGlobalId(UUID.randomUUID().toString());
        emergencyCase.setEmergencyTypeId(50L);
        emergencyCase.setAccidentAddress("5 Rustaveli Ave");
        emergencyCase.setEmergencyCaseAttachmentParams(new ArrayList<>(Collections.singletonList(
                new EmergencyCaseAttachmentParam().setMediaData(media).setGuid(UUID.randomUUID().toString()))));

        // blockingAwait only waits for the local registration; the upload continues in the
        // background, hence the waits that follow.
        component.emergencyCaseService().register(emergencyCase).blockingAwait();

        String guid = emergencyCase.getGlobalId();
        // Both conditions must hold: the sync state is SUCCEED and the server has given the case a
        // number.
        AppDriver.waitFor(() -> io(() -> db.emergencyCaseDao().get(guid)).getSynchronizationState() == SynchronizationState.SUCCEED
                && io(() -> db.emergencyCaseDao().get(guid)).getCaseNumber() != null, 30000);
        // The media row is flagged as sent once its upload is done.
        AppDriver.waitFor(() -> io(() -> db.mediaDataDao().get(media.getGuid())).isSent(), 30000);
        synchronized (server) {
            assertEquals(guid, server.findCase(guid).get("globalId").getAsString());
            assertEquals(media.getGuid(), server.findCase(guid).getAsJsonArray("emergencyCaseAttachmentParams")
                    .get(0).getAsJsonObject().get("mediaGUID").getAsString());
            assertEquals(4, server.media.get(media.getGuid()).get("contentLength").getAsInt());
            // Picks the first active task on the server tied to the new case; get throws if the
            // server created none.
            String firstTask = server.activeTasks(RestServer.WORKER_ID).stream()
                    .filter(t -> guid.equals(t.get("emergencyCaseId").getAsString())).findFirst().get().get("id").getAsString();
            AppDriver.waitFor(() -> io(() -> db.emergencyCaseTaskDao().get(firstTask)) != null, 30000);
        }
    }

    @Test
    public void mediaDownloadsIntoTheCache() throws Exception {
        // Puts a three-byte media record straight into the server state, with its content as
        // Base64 in dataValue.
        byte[] bytes = {9, 8, 7};
        JsonObject media = new JsonObject();
        String guid = UUID.randomUUID().toString();
        media.addProperty("guid", guid);
        media.addProperty("fileName", "leak.png");
        media.addProperty("fileExtension", "png");
        media.addProperty("contentType", "image/png");
        media.addProperty("contentLength", bytes.length);
        media.addProperty("dataValue", Base64.getEncoder().encodeToString(bytes));
        synchronized (server) {
            server.media.put(guid, media);
        }
        // The cache resolves the guid to a file URI, downloading it first; the timeout of 10
        // seconds keeps blockingGet from waiting forever.
        String uri = component.imageCacheHolder().getImageObservable(guid).timeout(10, TimeUnit.SECONDS).blockingGet();
        assertArrayEquals(bytes, Files.readAllBytes(new File(new URI(uri)).toPath()));
    }

    @Test
    public void offlineTaskDataIsSavedAndReadBack() {
        // Task 502 must have been downloaded before offline data can be attached to it.
        AppDriver.waitFor(() -> io(() -> db.emergencyCaseTaskDao().get("502")) != null, 30000);
        SubmitDataContent content = new SubmitDataContent();
        content.setComment("valve closed");
        component.taskService().saveOfflineTaskData(content, "502", "submit_data").blockingFirst();

        assertEquals("valve closed", component.taskService()
                .getOfflineTaskData(SubmitDataContent.class, "502", "submit_data").blockingFirst().getComment());
        // The same task read under another type name yields an object with no comment, so offline
        // data is kept apart by type name as well as by task id.
        assertEquals(null, component.taskService()
                .getOfflineTaskData(SubmitDataContent.class, "502", "resolve_case").blockingFirst().getComment());
    }

    @Test
    public void aJobGettingA4xxIsCancelledAndOtherFailuresAreRetried() throws Exception {
        // Synchronized lists, because the job manager calls the callback from its own threads
        // while the test thread reads them.
        List<Integer> results = Collections.synchronizedList(new ArrayList<>());
        List<Throwable> cancelled = Collections.synchronizedList(new ArrayList<>());
        // Records only ReceiveEmergencyCaseJob events, so other sync jobs running at the same time
        // do not affect the counts.
        JobManagerCallback callback = new JobManagerCallbackAdapter() {
            @Override
            public void onJobRun(Job job, int resultCode) {
                if (job instanceof ReceiveEmergencyCaseJob) results.add(resultCode);
            }

            @Override
            public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                if (job instanceof ReceiveEmergencyCaseJob) cancelled.add(throwable);
            }
        };
        component.jobManager().addCallback(callback);

        // An unknown guid gets a 404 from the server; the job is expected to be cancelled after a
        // single run with the cancel-via-shouldReRun result.
        component.jobManager().addJobInBackground(new ReceiveEmergencyCaseJob("no-such-case"));
        AppDriver.waitFor(() -> cancelled.size() == 1, 30000);
        assertEquals(404, ((RemoteException) cancelled.get(0)).getResponse().code());
        assertEquals(Collections.singletonList(JobManagerCallback.RESULT_CANCEL_CANCELLED_VIA_SHOULD_RE_RUN), results);

        String down;
        // Binds a free ephemeral port and closes it again, leaving an address where nothing
        // listens, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            down = "http://127.0.0.1:" + socket.getLocalPort();
        }
        // Grows the static host list by one and appends the unreachable address, so the host given
        // to setHost is in that list.
        Settings.hosts = Arrays.copyOf(Settings.hosts, Settings.hosts.length + 1);
        Settings.hosts[Settings.hosts.length - 1] = new HostPair("Down", down);
        Settings settings = ((StandInApp) RuntimeEnvironment.getApplication()).getSettings();
        settings.setHost(down);
        // Drops the result from the 404 case so only this job's runs are compared.
        results.clear();
        component.jobManager().addJobInBackground(new ReceiveEmergencyCaseJob(CASE_1));
        AppDriver.waitFor(() -> cancelled.size() == 2, 30000);
        settings.setHost(StandInApp.server.url());
        assertTrue(cancelled.get(1) instanceof ConnectException);
        // The refused connection gives one run that will be retried, then a second run that
        // reaches the retry limit, two runs in all.
        assertEquals(Arrays.asList(JobManagerCallback.RESULT_FAIL_WILL_RETRY, JobManagerCallback.RESULT_CANCEL_REACHED_RETRY_LIMIT), results);
    }
}
