/*
 * Keeps dictionary entries in memory, grouped by language, and answers lookups by dictionary type
 * and id for the current UI language. Entries are read from AppDatabase's dictionary DAO, sorted
 * into DictionaryLanguageHolder objects, linked to their parents, and the finish is announced
 * through dictionaryLoaded. A reload runs at construction on a new thread, on each emission of the
 * RxSubjects dictionaries stream and on each reloadDB call. Reload and the lookups share this
 * object's lock.
 */
package com.alsavik.android.domain.dictionary;

import com.franmontiel.localechanger.LocaleChanger;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.common.AppExecutors;
import com.alsavik.android.db.AppDatabase;
import com.alsavik.android.domain.RxSubjects;
import com.alsavik.android.domain.sourceType.EmergencyCaseSourceType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class DictionaryHolder {

    /**
     * Values match each Dictionary's typeId; DictionaryLanguageHolder indexes entries by these
     * numbers.
     */
    public static final int ABSENCE_TYPE = 1;
    public static final int DIVISION_TYPE = 2;
    public static final int EMERGENCY_CASE_ATTACHMENT_TYPE = 3;
    public static final int EMERGENCY_CASE_STATUS = 4;
    public static final int EMERGENCY_TYPE = 5;
    public static final int WORKER_POSITION = 6;
    public static final int EMERGENCY_TYPE_CATEGORY = 7;
    public static final int EMERGENCY_CASE_SOURCE = 8;
    public static final int EMERGENCY_CASE_TASKS_TYPE = 9;
    public static final int WORKER = 10;
    public static final int COMPLETED_WORK = 11;
    public static final int DIAGNOSE = 12;
    public static final int DIVISIONS = 13;
    public static final int COMPLETED_WORK_CATEGORY = 14;
    public static final int TOP_DIVISIONS = 15;
    public static final int PROCESS_DEFINITION = 16;

    /**
     * Language code to its entries; guarded by this, cleared and rebuilt on each reload.
     */
    private final Map<String, DictionaryLanguageHolder> dictionaryMap = new HashMap<>();
    /**
     * Emits true after every reload, including one whose query failed and left the map empty.
     */
    private final PublishSubject<Boolean> dictionaryLoaded = PublishSubject.create();
    private final AppDatabase appDatabase;
    private final RxSubjects rxSubjects;
    private final AppExecutors appExecutors;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public DictionaryHolder(AppDatabase appDatabase, RxSubjects rxSubjects, AppExecutors appExecutors) {
        this.appDatabase = appDatabase;
        this.rxSubjects = rxSubjects;
        this.appExecutors = appExecutors;
        // Each emission reloads on the thread that emitted it; errors are only printed.
        disposable.add(
                rxSubjects.getDictionaries().subscribe(s -> reload(), Throwable::printStackTrace)
        );
        // Starts the first load without blocking construction, so lookups give empty lists or null
        // until it finishes.
        startReload();
    }

    private void startReload() {
        new Thread(this::reload).start();
    }

    public synchronized boolean isEmpty() {
        return dictionaryMap.isEmpty();
    }

    public void reloadDB() {
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    private void reload() {
        List<Dictionary> dictionaries = new ArrayList<>();
        // The blocking database read happens outside the lock, so lookups keep seeing the old
        // entries until the swap below.
        try {
            String locale = getLocale();
            dictionaries = appDatabase.dictionaryDao().getAll(locale).blockingFirst();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Clearing and refilling happen under the lock, and the readers below take the same lock.
        synchronized (this) {
            for (DictionaryLanguageHolder holder : dictionaryMap.values()) {
                holder.clean();
            }
            dictionaryMap.clear();
            for (Dictionary dictionary : dictionaries) {
                String language = dictionary.getLanguage();
                if (!dictionaryMap.containsKey(language)) {
                    dictionaryMap.put(language, new DictionaryLanguageHolder());
                }
                Objects.requireNonNull(dictionaryMap.get(language)).addDictionary(dictionary);
            }
            // Parents are linked only after all entries are in, because a parent may be of another
            // type or come later in the list.
            for (DictionaryLanguageHolder holder : dictionaryMap.values()) {
                holder.putParents();
            }
        }
        dictionaryLoaded.onNext(true);
        getDivisionHirerarchy();
    }

    public PublishSubject<Boolean> getDictionaryLoaded() {
        return dictionaryLoaded;
    }

    /**
     * Keyed by the language part of the current locale, e.g. de for de_AT; a language with no
     * loaded entries gives null.
     */
    private synchronized DictionaryLanguageHolder getLanguageHolder() {
        String locale = getLocale();
        return dictionaryMap.get(locale);
    }

    private String getLocale() {
        return LocaleChanger.getLocale().getLanguage();
    }

    public synchronized List<Dictionary> getDictionaries(int type) {
        DictionaryLanguageHolder holder = getLanguageHolder();
        // Without a holder this is the shared unmodifiable empty list, so callers must not add to
        // the result.
        if (holder == null)
            return DictionaryLanguageHolder.emptyList;
        return holder.getDictionaries(type);
    }

    public synchronized Dictionary getDictionary(int type, String id) {
        DictionaryLanguageHolder dictionaryLanguageHolder = getLanguageHolder();
        if (dictionaryLanguageHolder == null)
            return null;
        return dictionaryLanguageHolder.getDictionary(type, id);
    }

    /**
     * Ids are stored as strings, so a numeric id 42 is looked up as "42"; a null id gives null.
     */
    public Dictionary getDictionary(int type, Long id) {
        if (id == null) return null;
        return getDictionary(type, id.toString());
    }

    public String getDictionaryValue(int type, String id) {
        Dictionary dictionary = getDictionary(type, id);
        return dictionary == null ? null : dictionary.getValue();
    }

    public String getDictionaryValue(int type, Long id) {
        if (id == null) return null;
        return getDictionaryValue(type, id.toString());
    }

    public EmergencyCaseSourceType getEmergencyCaseSourceType(Long id) {
        if (id == null) return null;
        return getEmergencyCaseSourceType(getDictionary(EMERGENCY_CASE_SOURCE, id));
    }

    /**
     * Returns null unless the entry is of type EMERGENCY_CASE_SOURCE (typeId 8) and has a
     * non-empty additional value, which is then passed to EmergencyCaseSourceType.fromString.
     */
    public EmergencyCaseSourceType getEmergencyCaseSourceType(Dictionary dictionary) {
        if (dictionary == null)
            return null;
        if (dictionary.getTypeId() == null)
            return null;
        if (!dictionary.getTypeId().equals((long) EMERGENCY_CASE_SOURCE))
            return null;
        if (StringUtil.isEmpty(dictionary.getAdditionalValue()))
            return null;

        return EmergencyCaseSourceType.fromString(dictionary.getAdditionalValue());
    }

    /**
     * Depth-first copy: each entry is followed by its children, with two more leading spaces per
     * level, so root North with child Depot gives "North" then "  Depot". Copies keep the id and
     * additional value; typeId is set from the additional value when that parses as a long and is
     * left unset otherwise.
     */
    private void addHirerarchy(List<Dictionary> result, List<Dictionary> dictionaries, String prefix) {
        if (CollectionUtils.isEmpty(dictionaries))
            return;

        for (Dictionary dictionary : dictionaries) {
            Dictionary dictionary1 = new Dictionary();
            dictionary1.setId(dictionary.getId());
            dictionary1.setValue(prefix + dictionary.getValue());
            dictionary1.setAdditionalValue(dictionary.getAdditionalValue());
            try {
                dictionary1.setTypeId(Long.parseLong(dictionary.getAdditionalValue()));
            } catch (Throwable ignored) {
            }
            result.add(dictionary1);
            addHirerarchy(result, dictionary.getChildren(), prefix + "  ");
        }
    }

    /**
     * Roots are TOP_DIVISIONS entries with an empty parent id; their children come from the links
     * putParents built, so the result is empty before the first load.
     */
    public List<Dictionary> getDivisionHirerarchy() {
        List<Dictionary> result = new ArrayList<>();
        List<Dictionary> dictionaries = getDictionaries(TOP_DIVISIONS);
        List<Dictionary> divisions = new ArrayList<>();
        for (Dictionary division : dictionaries) {
            if (StringUtil.isEmpty(division.getParentId()))
                divisions.add(division);
        }
        addHirerarchy(result, divisions, "");
        return result;
    }
}
