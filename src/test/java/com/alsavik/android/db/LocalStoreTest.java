/*
 * Tests the Room database through the app component's DAOs and services. It covers cases stored by
 * ReceiveEmergencyCaseJob and joined with dictionary texts, tasks replaced by TaskService, offline
 * task data, worker profiles, media rows and messages. setUp clears every table before each test.
 * Each DAO call goes through onDisk, which runs it on the component's disk executor and waits at
 * most ten seconds. Dictionary rows arrive through writeProfile and rxSubjects, and the
 * DictionaryHolder is built before them so its later lookups find them.
 */
package com.alsavik.android.db;

import com.alsavik.android.AlsaVikApplication;
import com.alsavik.android.AppDriver;
import com.alsavik.android.StandInApp;
import com.alsavik.android.api.model.CmEmergencyCase;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseAttachmentParam;
import com.alsavik.android.api.model.EmergencyCaseModel;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.api.model.SynchronizationState;
import com.alsavik.android.api.model.WorkerData;
import com.alsavik.android.api.model.media.MediaData;
import com.alsavik.android.api.model.message.Message;
import com.alsavik.android.api.model.tasks.SubmitDataContent;
import com.alsavik.android.di.component.AppComponent;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.domain.jobs.receive.ReceiveEmergencyCaseJob;
import com.alsavik.android.domain.service.TaskService;
import com.franmontiel.localechanger.LocaleChanger;
import com.manage.field.android.messaging.MFRemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's local store: rows written and read back through the app's AppDatabase (its static
 * getter, as DBModule provides it) by the code that does so in the app, on the disk thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LocalStoreTest {

    private AppComponent component;
    private AppDatabase db;
    private DictionaryHolder holder;
    private String language;

    @Before
    public void setUp() throws Exception {
        component = ((AlsaVikApplication) RuntimeEnvironment.getApplication()).component();
        db = component.appDatabase();
        // built (and its first load started) before any rows are written
        holder = component.dictionaryHolder();
        // Dictionary rows are written with this language and the list and dictionary queries
        // filter by it, so both must use the same value.
        language = LocaleChanger.getLocale().getLanguage();
        // Clearing runs on the disk executor like every other database call here, so each test
        // counts only the rows it wrote itself.
        onDisk(() -> {
            db.clearAllTables();
            return null;
        });
    }

    @Test
    public void databaseIsTheAppsSingleFile() {
        // The component and the static getter must give the same instance, so the work done here
        // touches the database that the app's static callers use; the open file must report schema
        // version 29.
        assertSame(db, AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()));
        assertEquals(29, db.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void casesWithAttachmentsAreListedWithDictionaryTextsNewestFirst() throws Exception {
        writeProfile(101L, "worker");
        // The job looks up case texts through the holder, so the test waits until the holder can
        // resolve type 5, id "50", from the rows writeProfile stored.
        AppDriver.waitFor(() -> holder.getDictionary(5, "50") != null, 5000);
        // only cached media count for the list image
        onDisk(() -> {
            db.mediaDataDao().save(media("img-a", false));
            db.mediaDataDao().save(media("img-b", false));
            // img-a and img-b are marked as cached locally, while img-c stays uncached and so can
            // never be a case's list image.
            db.mediaDataDao().updateLocalCache("img-a");
            db.mediaDataDao().updateLocalCache("img-b");
            db.mediaDataDao().save(media("img-c", false));
            // case-1 gets type 50, status 2, registrant 102 and three attachments; case-2 has none
            // of these, because remoteCase sets them only when images are given.
            ReceiveEmergencyCaseJob.success(holder, db, remoteCase("case-1", 10L, "img-a", "img-b", "img-c"));
            ReceiveEmergencyCaseJob.success(holder, db, remoteCase("case-2", 11L));
            return null;
        });

        // blockingFirst takes the rows the query observable currently emits for the test's
        // language.
        List<ECaseSimpleModel> list = onDisk(() -> db.emergencyCaseDao().getAllSimple(language).blockingFirst());
        // case-2, with the larger id and received second, must come before case-1.
        assertEquals(Arrays.asList("case-2", "case-1"), Arrays.asList(list.get(0).getGlobal_guid(), list.get(1).getGlobal_guid()));
        ECaseSimpleModel row = list.get(1);
        // For case-1 the list joins type 50, its parent category 7, status 2 and worker 102 with
        // their dictionary texts, and takes the worker's phone from that dictionary's additional
        // value.
        assertEquals("Gas leak", row.getCaseType());
        assertEquals("Network", row.getCaseCategory());
        assertEquals("Assigned", row.getStatusText());
        assertEquals("Giorgi", row.getWorkerName());
        assertEquals("+995555000102", row.getWorkerPhone());
        // Of the two cached attachments the list shows img-b; img-c is left out because it was
        // never cached.
        assertEquals("img-b", row.getFirstImage());
        assertEquals(SynchronizationState.SUCCEED, row.getSynchronizationState());
        // case-2 has no type and no attachments, yet it is still listed, with null in the joined
        // fields.
        assertNull(list.get(0).getCaseType());
        assertNull(list.get(0).getFirstImage());

        EmergencyCaseModel stored = onDisk(() -> db.emergencyCaseDao().get("case-1"));
        // Category 7 was never set on the remote case, so the stored model must take it from the
        // parent of type 50's dictionary row.
        assertEquals(Long.valueOf(7), stored.getCaseCategory());
        assertEquals("EC-10", stored.getCmEmergencyCase().getEmergencyCaseCode());
        assertEquals(2, (int) onDisk(() -> db.emergencyCaseDao().count()));

        // fetched again with one attachment: the case row and its files are replaced
        onDisk(() -> {
            // Receiving case-1 again with only img-a replaces its row and attachment links; the
            // list image becomes img-a and the count stays at two.
            ReceiveEmergencyCaseJob.success(holder, db, remoteCase("case-1", 10L, "img-a"));
            return null;
        });
        assertEquals("img-a", onDisk(() -> db.emergencyCaseDao().getAllSimple(language).blockingFirst()).get(1).getFirstImage());
        assertEquals(2, (int) onDisk(() -> db.emergencyCaseDao().count()));
    }

    @Test
    public void tasksAreReplacedKeepingOfflineSwitchAndOneColourPerCase() throws Exception {
        TaskService taskService = component.taskService();
        onDisk(() -> {
            // t1 and t2 belong to case-1 and t3 to case-2; the second addTasks leaves out t2,
            // which must drop it, while t1 keeps the offline switch set between the two calls.
            taskService.addTasks(Arrays.asList(task("t1", "case-1", 1000), task("t2", "case-1", 3000),
                    task("t3", "case-2", 2000)), null, false);
            db.emergencyCaseTaskDao().makeOffline(true, "t1");
            taskService.addTasks(Arrays.asList(task("t1", "case-1", 1000), task("t3", "case-2", 2000)), null, false);
            return null;
        });

        List<EmergencyCaseTaskModel> tasks = onDisk(() -> db.emergencyCaseTaskDao().getAll().blockingFirst());
        // The order t3 then t1 follows the create times 2000 and 1000, newest first.
        assertEquals(Arrays.asList("t3", "t1"), Arrays.asList(tasks.get(0).getGlobalId(), tasks.get(1).getGlobalId()));
        assertTrue(tasks.get(1).getOfflineMode());
        assertFalse(tasks.get(0).getOfflineMode());
        assertTrue(tasks.get(1).getAllowOfflineMode());
        // Two cases give two colours: tasks of one case share a single colour.
        assertEquals(2, onDisk(() -> db.emergencyCaseTaskDao().getAllColors()).size());
        assertEquals("case-1", onDisk(() -> db.emergencyCaseTaskDao().getCaseGuid("t1")));
        assertEquals(2, (int) onDisk(() -> db.emergencyCaseTaskDao().count().blockingGet()));

        // a task of the same case gets that case's colour
        onDisk(() -> {
            // t4 joins case-1 afterwards and must reuse t1's colour rather than get a new one.
            taskService.addTasks(Arrays.asList(task("t4", "case-1", 4000)), null, true);
            return null;
        });
        assertEquals(onDisk(() -> db.emergencyCaseTaskDao().get("t1")).getColorValue(),
                onDisk(() -> db.emergencyCaseTaskDao().get("t4")).getColorValue());
    }

    @Test
    public void offlineTaskDataIsOneRowPerCaseTypeAndWorker() throws Exception {
        // Offline data is stored per worker, so the worker id is set on the user data before any
        // save.
        component.loginObserver().getUserData().setWorkerId(101L);
        TaskService taskService = component.taskService();
        onDisk(() -> {
            taskService.addTasks(Arrays.asList(task("t1", "case-1", 1000)), null, false);
            return null;
        });
        SubmitDataContent first = new SubmitDataContent();
        first.setComment("first");
        SubmitDataContent second = new SubmitDataContent();
        second.setComment("second");
        // Two saves for the same task and type must leave one row, holding the second comment.
        taskService.saveOfflineTaskData(first, "t1", TaskType.SUBMIT_DATA).blockingFirst();
        taskService.saveOfflineTaskData(second, "t1", TaskType.SUBMIT_DATA).blockingFirst();

        assertEquals("second", taskService.getOfflineTaskData(SubmitDataContent.class, "t1", TaskType.SUBMIT_DATA)
                .blockingFirst().getComment());
        // One row for case-1 and worker 101 shows that the second save replaced the first rather
        // than adding to it.
        assertEquals(1, (int) onDisk(() -> db.emergencyCaseTaskDao().offlineDataForCase("case-1", 101L)));
        // For a task type with nothing saved, the stream still emits an object, but with no
        // comment.
        assertNull(taskService.getOfflineTaskData(SubmitDataContent.class, "t1", TaskType.RESOLVE_CASE)
                .blockingFirst().getComment());
        onDisk(() -> {
            // Removing by case, type and worker must leave no offline rows for that case.
            db.emergencyCaseTaskDao().removeOfflineData("case-1", TaskType.SUBMIT_DATA, 101L);
            return null;
        });
        assertEquals(0, (int) onDisk(() -> db.emergencyCaseTaskDao().offlineDataForCase("case-1", 101L)));
    }

    @Test
    public void workerProfileIsReplacedByUserNameOrWorkerId() throws Exception {
        // device registration queues its writes on the disk thread, ahead of the reads below
        writeProfile(101L, "worker");
        // Worker 101 is stored under user name "worker" before a second profile with the same user
        // name arrives.
        assertEquals(Long.valueOf(101), onDisk(() -> db.workerDataDao().getById(101L)).getWorkerId());
        writeProfile(102L, "worker");

        // The new worker id under the same user name replaces the earlier row, so 101 is gone and
        // only one profile row remains.
        assertNull(onDisk(() -> db.workerDataDao().getById(101L)));
        WorkerData stored = onDisk(() -> db.workerDataDao().get("worker").blockingFirst());
        assertEquals(Long.valueOf(102), stored.getWorkerId());
        // minX, set to 44.7 by writeProfile, must come back unchanged.
        assertEquals(Double.valueOf(44.7), stored.getMinX());
        assertEquals(1, onDisk(() -> db.workerDataDao().getAll().blockingFirst()).size());
        // writeProfile carries five dictionaries in the current language, and none are stored for
        // any other language.
        assertEquals(5, onDisk(() -> db.dictionaryDao().getAll(language).blockingFirst()).size());
        assertEquals(0, onDisk(() -> db.dictionaryDao().getAll("xx").blockingFirst()).size());
    }

    @Test
    public void mediaRowsAreReplacedByGuidAndUnsentOnesQueued() throws Exception {
        onDisk(() -> {
            // m1 is unsent and m2 is sent, so only m1 is queued for sending.
            db.mediaDataDao().save(media("m1", false));
            db.mediaDataDao().save(media("m2", true));
            return null;
        });
        assertEquals(Arrays.asList("m1"), guids(onDisk(() -> db.mediaDataDao().getUnsent().blockingFirst())));

        onDisk(() -> {
            // Saving m1 again as sent replaces its row by guid, which empties the queue and keeps
            // two rows; updateLocalCache then sets its cached flag to 1.
            db.mediaDataDao().save(media("m1", true));
            db.mediaDataDao().updateLocalCache("m1");
            return null;
        });
        assertTrue(onDisk(() -> db.mediaDataDao().getUnsent().blockingFirst()).isEmpty());
        MediaData m1 = onDisk(() -> db.mediaDataDao().get("m1"));
        assertEquals(Integer.valueOf(1), m1.getLocallyCached());
        // The bytes, remote id 77 and length 3 set by media() must survive the round trip.
        assertArrayEquals(new byte[]{1, 2, 3}, m1.getDataValue());
        assertEquals(Long.valueOf(77), m1.getRemoteId());
        assertEquals(3, m1.getContentLength());
        assertNull(onDisk(() -> db.mediaDataDao().get("none")));
        assertEquals(2, onDisk(() -> db.mediaDataDao().getGuids()).size());
        assertEquals(2, onDisk(() -> db.mediaDataDao().getAll().blockingFirst()).size());
    }

    @Test
    public void messagesAreReadPerWorkerNewestFirst() throws Exception {
        onDisk(() -> {
            // Worker 101 has two messages; the one for 102 is left out, and the 2000 ms message
            // must come first.
            db.messagesDao().insert(message(101L, 1000, "old"));
            db.messagesDao().insert(message(101L, 2000, "new"));
            db.messagesDao().insert(message(102L, 3000, "other"));
            return null;
        });
        List<Message> messages = onDisk(() -> db.messagesDao().getAll(101L).blockingFirst());
        assertEquals(2, messages.size());
        assertEquals(new Date(2000), messages.get(0).getDate());
        assertEquals("new", messages.get(0).getMessage().getMessageId());
    }

    /** As device registration stores them: the profile row and the dictionaries it carries. */
    private void writeProfile(long workerId, String userName) {
        // The five dictionaries are case type 50 with parent category 7, category 7 itself, worker
        // 102 with a phone as its additional value, status 2, and one of type 8.
        WorkerData workerData = new WorkerData();
        workerData.setWorkerId(workerId);
        workerData.setUserName(userName);
        workerData.setMinX(44.7);
        workerData.setDictionaries(new ArrayList<>(Arrays.asList(
                dictionary("50", 5, "Gas leak", "7", 7L, null),
                dictionary("7", 7, "Network", null, null, null),
                dictionary("102", 10, "Giorgi", null, null, "+995555000102"),
                dictionary("2", 4, "Assigned", null, null, null),
                dictionary("1", 8, "Subscriber", null, null, "BY_SUBSCRIBER"))));
        // Stores the profile and its dictionaries under the user name by the same path the app
        // uses.
        component.rxSubjects().writeDictionaries(userName, workerData);
    }

    /**
     * Every row gets the test's language, so the list and dictionary queries made with that
     * language find it.
     */
    private Dictionary dictionary(String id, long type, String value, String parentId, Long parentType, String additional) {
        Dictionary dictionary = new Dictionary(id, value);
        dictionary.setTypeId(type);
        dictionary.setLanguage(language);
        dictionary.setParentId(parentId);
        dictionary.setParentTypeId(parentType);
        dictionary.setAdditionalValue(additional);
        return dictionary;
    }

    /**
     * Type, status and registrant are set only for cases with images, so a case without
     * attachments has nothing to join with the dictionaries.
     */
    private static CmEmergencyCase remoteCase(String guid, long id, String... images) {
        CmEmergencyCase remote = new CmEmergencyCase();
        remote.setGlobalId(guid);
        remote.setId(id);
        remote.setEmergencyCaseCode("EC-" + id);
        if (images.length > 0) {
            remote.setEmergencyTypeId(50L);
            remote.setStatusId(2L);
            remote.setRegisteredByWorkerId(102L);
        }
        List<EmergencyCaseAttachmentParam> params = new ArrayList<>();
        for (String image : images) {
            EmergencyCaseAttachmentParam param = new EmergencyCaseAttachmentParam();
            param.setMediaGUID(image);
            params.add(param);
        }
        remote.setEmergencyCaseAttachmentParams(params);
        return remote;
    }

    /**
     * Every task is of type SUBMIT_DATA, and its create time in milliseconds sets its place in the
     * list.
     */
    private static CmTask task(String id, String caseGuid, long created) {
        CmTask task = new CmTask();
        task.setId(id);
        task.setType(TaskType.SUBMIT_DATA);
        task.setEmergencyCaseId(caseGuid);
        task.setCreateTime(new Date(created));
        return task;
    }

    /**
     * Sent media get remote id 77 and unsent ones get none, which gives the unsent query and the
     * remote-id check their cases.
     */
    private static MediaData media(String guid, boolean sent) {
        MediaData media = new MediaData();
        media.setGuid(guid);
        media.setFileName(guid + ".jpg");
        media.setContentType("image/jpeg");
        media.setDataValue(new byte[]{1, 2, 3});
        media.setContentLength(3);
        media.setSent(sent);
        media.setRemoteId(sent ? 77L : null);
        return media;
    }

    private static Message message(long workerId, long time, String id) {
        // Builds the remote message from JSON with the app's Gson, setting only messageId, so the
        // stored message is read back by that id.
        MFRemoteMessage remoteMessage = AlsaVikApplication.getGson().fromJson("{\"messageId\":\"" + id + "\"}", MFRemoteMessage.class);
        Message message = new Message();
        message.setWorkerId(workerId);
        message.setDate(new Date(time));
        message.setMessage(remoteMessage);
        return message;
    }

    private static List<String> guids(List<MediaData> rows) {
        List<String> guids = new ArrayList<>();
        for (MediaData row : rows) {
            guids.add(row.getGuid());
        }
        return guids;
    }

    /** Runs on the app's disk thread, as the app's database code does. */
    private <T> T onDisk(Callable<T> work) throws Exception {
        // The call runs on the component's disk executor; get waits at most ten seconds, and an
        // exception inside comes back wrapped in an ExecutionException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return work.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, component.appExecutors().diskIO()).get(10, TimeUnit.SECONDS);
    }
}
