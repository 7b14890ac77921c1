/*
 * Builds the case-resolution form: a diagnose spinner, an additional phone field, a radio group of
 * completed-work categories and a checklist of the works in the checked category. The constructor
 * inflates and binds the views first. It then restores each value from the ResolveCaseContent and
 * wires listeners that write every later edit straight back into that object. Checking a category
 * rebuilds the checklist from that category's dictionary children. Toggling an item replaces the
 * content's completed-works list with the ids that are checked at that moment. putValues copies
 * the current form state into a request parameter map.
 */
package com.alsavik.android.ui.task.components;

import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.MyConsumer;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.tasks.ResolveCaseContent;
import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.common.CheckListAdapter;
import com.alsavik.android.ui.common.ChooserHelper;
import com.alsavik.android.ui.common.RXUIHelper;
import com.alsavik.android.ui.custom.MaterialSpinnerWrapper;
import com.alsavik.android.utils.ActivityUtils;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResolveCaseComponent {
    private final ResolveCaseContent resolveCaseContent;
    private final ChooserHelper chooserHelper;
    @BindView(R.id.sp_completed_work)
    MaterialSpinner mDiagnose;
    /**
     * Wraps mDiagnose with the DIAGNOSE dictionary; it is created in initContainer because it
     * needs the bound spinner.
     */
    MaterialSpinnerWrapper diagnose;
    @BindView(R.id.rvdiagnose)
    ListView mCompleteTask;
    @BindView(R.id.rg_complete_category)
    RadioGroup rgCompleteCategory;
    @BindView(R.id.additional_phone_number)
    TextInputEditText additionalPhoneNumber;
    ScrollView mScrollView;

    /**
     * Shared with checkListAdapter as its backing list; setCompletedWorks clears and refills it in
     * place and then notifies the adapter, so the adapter always sees the current items.
     */
    private List<Pair<Long, String>> checkList;
    View view;
    private CheckListAdapter<Long, String> checkListAdapter;

    /**
     * The order of calls matters: initContainer must run before anything touches a bound field,
     * and setAdapter must run before findCategory, because findCategory fills checkList and
     * notifies checkListAdapter.
     */
    public ResolveCaseComponent(ScrollView scrollView, ViewGroup container, ChooserHelper chooserHelper, ResolveCaseContent resolveCaseContent) {
        initContainer(container, chooserHelper);
        this.resolveCaseContent = resolveCaseContent;
        this.chooserHelper = chooserHelper;

        chooserHelper.addDisposable(RXUIHelper.textChanger(additionalPhoneNumber, this.resolveCaseContent::setAdditionalPhoneNumber));
        this.additionalPhoneNumber.setText(resolveCaseContent.getAdditionalPhoneNumber());
        diagnose.setSelectedItem(resolveCaseContent.getDiagnoseId());
        if (resolveCaseContent.getDiagnoseId() != null) {
            diagnose.toInitial();
        }
        // A cleared selection stores null as the diagnose id rather than keeping the previous
        // value.
        diagnose.setOnItemSelectedListener((ignored1, selectedItem, ignored2) -> this.resolveCaseContent.setDiagnoseId(selectedItem == null ? null : selectedItem.longIdValue()));
        setAdapter(container);
        // A null list is replaced by an empty one and stored back, so findCategory and
        // setCompletedWorks can call isEmpty and contains without null checks.
        List<Long> completed = resolveCaseContent.getCompletedWorksList();
        if (completed == null) {
            completed = new ArrayList<>();
        }
        resolveCaseContent.setCompletedWorksList(completed);
        // Each category gets one radio button whose tag holds the category id; findCategory and
        // categoryChanged read that tag back to look up the category.
        this.rgCompleteCategory.removeAllViews();
        List<Dictionary> dictionaries = chooserHelper.getDictionaryHolder().getDictionaries(DictionaryHolder.COMPLETED_WORK_CATEGORY);
        for (Dictionary d : dictionaries) {
            RadioButton radioButton = new RadioButton(container.getContext());
            radioButton.setTag(d.getId());
            radioButton.setText(d.getValue());
            rgCompleteCategory.addView(radioButton);
        }
        // findCategory runs before the change listener is attached and passes the stored list, so
        // saved works come back checked; later user switches pass an empty list, and the new
        // category starts with nothing checked.
        findCategory(chooserHelper, completed);
        this.rgCompleteCategory.setOnCheckedChangeListener((radioGroup, i) -> categoryChanged(i, new ArrayList<>()));
        // Each toggle recomputes the whole list through checkedList instead of adding or removing
        // a single id.
        this.checkListAdapter.setConsumer(new MyConsumer<Pair<Integer, Pair<Long, String>>>() {
            @Override
            public void accept(Pair<Integer, Pair<Long, String>> pair) {
                ResolveCaseComponent.this.resolveCaseContent.setCompletedWorksList(checkedList());
            }
        });
    }

    // Checks the category of the first completed work, or the first category if none matches
    private void findCategory(ChooserHelper chooserHelper, List<Long> completed) {
        // Maps every radio button by its tag string, and remembers the first one as the fallback.
        // Example: completed is [42] and dictionary entry 42 has parent "7", so the button tagged
        // "7" is checked; an unknown or missing parent falls back to the first button.
        int childCount = rgCompleteCategory.getChildCount();
        Map<String, RadioButton> temp = new HashMap<>();
        RadioButton default_ = null;
        for (int i = 0; i < childCount; i++) {
            View v = rgCompleteCategory.getChildAt(i);
            if (!(v instanceof RadioButton)) continue;
            if (default_ == null) default_ = (RadioButton) v;
            temp.put(v.getTag().toString(), (RadioButton) v);
        }
        // Only the first completed id decides which category is shown.
        Long completedId = completed.isEmpty() ? null : completed.get(0);
        if (completedId != null) {
            Dictionary dictionary = chooserHelper.getDictionaryHolder().getDictionary(DictionaryHolder.COMPLETED_WORK, completedId);
            if (dictionary != null && dictionary.getParent() != null) {
                String parentC = dictionary.getParent().getId();
                if (temp.containsKey(parentC))
                    default_ = temp.get(parentC);
            }
        }
        // default_ stays null only when the group has no radio buttons; then nothing is checked
        // and the checklist is left untouched.
        if (default_ != null) {
            default_.setChecked(true);
            categoryChanged(default_.getId(), completed);
        }
    }

    /**
     * Turns the checked view id into the button's tag string; a missing button or tag gives a null
     * category, which setCompletedWorks renders as an empty checklist.
     */
    private void categoryChanged(int checkedId, List<Long> aDefault) {
        RadioButton viewById = rgCompleteCategory.findViewById(checkedId);
        String id = viewById == null ? null : viewById.getTag() == null ? null : viewById.getTag().toString();
        setCompletedWorks(id, aDefault);
    }

    /**
     * An empty or unknown category, or one with no children, leaves the checklist empty. Children
     * without a long id are skipped, and an item is pre-checked only if its id appears in checked.
     */
    private void setCompletedWorks(String category, List<Long> checked) {
        Dictionary parentDictionary =
                StringUtil.notEmpty(category) ? chooserHelper.getDictionaryHolder().getDictionary(DictionaryHolder.COMPLETED_WORK_CATEGORY, category) : null;
        checkList.clear();
        List<Dictionary> list = parentDictionary != null ? CollectionUtils.isEmpty(parentDictionary.getChildren()) ? null : parentDictionary.getChildren() : null;
        if (list == null) list = new ArrayList<>();
        for (Dictionary d : list) {
            Long id = d.longIdValue();
            if (id == null) continue;
            Pair<Long, String> longStringPair = new Pair<>(id, d.getValue());
            longStringPair.setChecked(checked.contains(id));
            checkList.add(longStringPair);
        }
        checkListAdapter.notifyDataSetChanged();
        // The row count changes with every rebuild, so the list view's height is recomputed from
        // its children afterwards.
        setListViewHeight();
    }

    private void setListViewHeight() {
        ActivityUtils.setListViewHeightBasedOnChildren(mCompleteTask);
    }

    /**
     * The layout is inflated without attaching it to container, so the caller must add getView
     * itself; the unbinder is handed to chooserHelper.
     */
    public void initContainer(ViewGroup container, ChooserHelper chooserHelper) {
        this.view = LayoutInflater.from(container.getContext()).inflate(R.layout.resolve_case, container, false);
        chooserHelper.addUnBinder(ButterKnife.bind(this, this.view));
        diagnose = new MaterialSpinnerWrapper(mDiagnose, DictionaryHolder.DIAGNOSE, chooserHelper.getDictionaryHolder());
    }

    /**
     * The divider is removed and a fresh backing list is created; calling this again would leave
     * the earlier adapter's list detached.
     */
    public void setAdapter(ViewGroup container) {
        checkList = new ArrayList<>();
        mCompleteTask.setDivider(null);
        checkListAdapter = new CheckListAdapter<>(container.getContext(), checkList);
        mCompleteTask.setAdapter(checkListAdapter);
    }

    public View getView() {
        return view;
    }

    /**
     * Collects the keys of the checked pairs in list order and removes duplicates; it returns an
     * empty list when checkList is still null.
     */
    public List<Long> checkedList() {
        List<Long> res = new ArrayList<>();
        if (checkList != null)
            for (int i = 0; i < checkList.size(); i++) {
                Pair<Long, String> longStringPair = checkList.get(i);
                if (longStringPair.isChecked())
                    res.add(longStringPair.getKey());
            }
        return CollectionUtils.distinct(res);
    }

    /**
     * The phone is added only when it is non-empty and diagnoseId only when one is selected;
     * completedWork is always added, possibly as an empty list.
     */
    public void putValues(Map<String, Object> parameters){
        if(StringUtil.notEmpty(additionalPhoneNumber.getText())){
            parameters.put("additionalPhoneNumber",additionalPhoneNumber.getText().toString());
        }
        Long longId = diagnose.getLongId();
        if (longId!=null){
            parameters.put("diagnoseId",longId);
        }
        parameters.put("completedWork",checkedList());
    }

}
