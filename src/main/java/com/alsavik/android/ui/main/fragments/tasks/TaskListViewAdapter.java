/*
 * Shows task models as swipeable RecyclerView rows, with at most one row swiped open at a time.
 * onCreateViewHolder inflates a task_holder row, and onBindViewHolder fills it through
 * RecyclerViewHolder.setData and sends taps on the content area to the presenter's viewTask.
 * setData builds the row's offline switch, its action buttons (which call offlineAction) and a
 * popup menu of task types. addItems swaps in a new list and uses DiffUtil to tell the view which
 * rows were inserted, removed or changed. Every row and button shares the single presenter given
 * to the constructor.
 */
package com.alsavik.android.ui.main.fragments.tasks;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.github.ybq.android.spinkit.SpinKitView;
import com.alsavik.android.R;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.Dictionary;
import com.alsavik.android.api.model.EmergencyCaseTaskModel;
import com.alsavik.android.common.Pair;
import com.alsavik.android.db.converters.BooleanTypeConverter;
import com.alsavik.android.domain.TaskType;
import com.alsavik.android.domain.dictionary.DictionaryHolder;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpPresenter;
import com.alsavik.android.ui.main.fragments.tasks.mvp.TaskListMvpView;
import com.alsavik.android.utils.ActivityUtils;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TaskListViewAdapter extends RecyclerSwipeAdapter<TaskListViewAdapter.RecyclerViewHolder> {
  /**
   * May be null; getItemCount then reports 0 and onBindViewHolder returns without binding.
   * addItems replaces the reference rather than changing the list.
   */
  private List<EmergencyCaseTaskModel> caseTaskModelList;
  private final TaskListMvpPresenter<TaskListMvpView> mPresenter;

  public TaskListViewAdapter(List<EmergencyCaseTaskModel> caseTaskModelList, TaskListMvpPresenter<TaskListMvpView> mPresenter) {
    this.caseTaskModelList = caseTaskModelList;
    this.mPresenter = mPresenter;
    // Single mode makes the swipe item manager close any other open row when one opens.
    setMode(Attributes.Mode.Single);
  }

  private static void addTab(@NonNull TabLayout tabLayout, @ColorRes int color, @NonNull IIcon icon, @NonNull Object data) {
    addTab(tabLayout, color, icon, data, null);
  }

  private static void addTab(@NonNull TabLayout tabLayout, @ColorRes int color, @NonNull IIcon icon, @NonNull Object data, @Nullable String title) {
    IconicsDrawable drawable = new IconicsDrawable(tabLayout.getContext(), icon).sizeDp(24);
    drawable.setColorFilter(ContextCompat.getColor(tabLayout.getContext(), color), PorterDuff.Mode.SRC_ATOP);
    TabLayout.Tab tab = tabLayout.newTab().setTag("images");
    tab.setText(title)
            .setTag(data)
            .setIcon(drawable);
    tabLayout.addTab(tab);
  }

  /**
   * Tints a 24dp icon with the given color resource, inflates one image_button_middle button, and
   * appends it to the layout. A click passes the data pair to presenter.offlineAction; for the
   * view-case button the pair is (emergency case id, E_VIEW_CASE type name).
   */
  private static void addButton(@NonNull LinearLayout linearLayout, @ColorRes int color, @NonNull IIcon icon,
                                @NonNull Pair<String, String> data, @NonNull TaskListMvpPresenter<TaskListMvpView> presenter) {
    IconicsDrawable drawable = new IconicsDrawable(linearLayout.getContext(), icon).sizeDp(24);
    drawable.setColorFilter(ContextCompat.getColor(linearLayout.getContext(), color), PorterDuff.Mode.SRC_ATOP);
    LayoutInflater li = LayoutInflater.from(linearLayout.getContext());
    // Inflated with attachToRoot false so the parent supplies layout params; the row is attached
    // explicitly by addView below.
    View rowView = li.inflate(R.layout.image_button_middle, linearLayout, false);
    ImageButton imageButton = (ImageButton) rowView.findViewById(R.id.image_button_offline);
    // The presenter and data travel in the view's tag, and the click listener reads them back from
    // the clicked view.
    imageButton.setTag(new Pair<>(presenter, data));
    imageButton.setImageDrawable(drawable);
    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof Pair) {
          Pair<TaskListMvpPresenter, Pair<String, String>> pair = (Pair<TaskListMvpPresenter, Pair<String, String>>) v.getTag();
          pair.getKey().offlineAction(pair.getValue());
        }
      }
    });
    linearLayout.addView(rowView);
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.task_holder, viewGroup, false);
    return new RecyclerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
    if (caseTaskModelList == null) return;
    final EmergencyCaseTaskModel caseModel = caseTaskModelList.get(position);
    viewHolder.setData(caseModel, mPresenter);
    // Lets the swipe adapter's item manager record this row's position, so its open or closed
    // state follows the position and not the recycled view.
    mItemManger.bindView(viewHolder.itemView, position);
    View.OnClickListener viewListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.viewTask(caseModel.getGlobalId(), caseModel.getTypeName(), caseModel.getEmergencyCaseId(), caseModel.getWorkOrderType());
      }
    };
    // The listener goes on the container and on each direct child, so a tap on a child that would
    // take the click itself still opens the task; deeper descendants are not covered.
    viewHolder.viewGroup.setOnClickListener(viewListener);
    for (int i = 0; i < viewHolder.viewGroup.getChildCount(); i++) {
      viewHolder.viewGroup.getChildAt(i).setOnClickListener(viewListener);
    }
  }

  @Override
  public int getItemCount() {
    return (null != caseTaskModelList ? caseTaskModelList.size() : 0);
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    // Every row uses the same swipe layout id, whatever its position.
    return R.id.swipe_layout;
  }

  /**
   * The argument must be non-null, since its size is read on both paths. With no current list, all
   * new items are reported as inserted. Otherwise the two lists are diffed: old ids [a, b] and new
   * ids [b, c] give a removal of a, an insertion of c, and a change for b only if its offline mode
   * or color differs.
   */
  public void addItems(List<EmergencyCaseTaskModel> caseTaskModelList) {
    if (this.caseTaskModelList == null) {
      this.caseTaskModelList = caseTaskModelList;
      notifyItemRangeInserted(0, caseTaskModelList.size());
    } else {
      final List<EmergencyCaseTaskModel> finalNewNoteList = caseTaskModelList;
      // The diff reads the old list through the field, so it must be computed before the field is
      // replaced below.
      final DiffUtil.DiffResult diffResult = DiffUtil
              .calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                  return TaskListViewAdapter.this.caseTaskModelList.size();
                }

                @Override
                public int getNewListSize() {
                  return finalNewNoteList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition,
                                               int newItemPosition) {
                  // Rows count as the same item when their global ids are equal; Objects.equals
                  // treats two null ids as equal.
                  return Objects.equals(TaskListViewAdapter.this.caseTaskModelList.get(oldItemPosition).getGlobalId(),
                          finalNewNoteList.get(newItemPosition).getGlobalId()
                  );
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition,
                                                  int newItemPosition) {
                  // Only offline mode and color are compared, so a change to any other field of a
                  // matched item does not rebind its row.
                  return Objects.equals(TaskListViewAdapter.this.caseTaskModelList.get(oldItemPosition).getOfflineMode(),
                          finalNewNoteList.get(newItemPosition).getOfflineMode())
                          && Objects.equals(TaskListViewAdapter.this.caseTaskModelList.get(oldItemPosition).getColorValue(),
                          finalNewNoteList.get(newItemPosition).getColorValue())
                          ;
                }
              });
      // Replaced before dispatching, because the change notifications make the view rebind rows,
      // and rebinding reads this field.
      this.caseTaskModelList = finalNewNoteList;
      diffResult.dispatchUpdatesTo(this);
    }
  }

  public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTaskType)
    TextView tvTaskType;
    @BindView(R.id.task_content)
    ViewGroup viewGroup;
    @BindView(R.id.tvTaskEmergencyCase)
    TextView tvTaskEmergencyCase;
    @BindView(R.id.tvRequestSource)
    TextView tvRequestSource;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;
    @BindView(R.id.task_actions)
    LinearLayout llTaskActions;
    @BindView(R.id.offline_mode)
    ImageView offlineMode;
    @BindView(R.id.sw_offline)
    Switch swOfflineMode;
    @BindView(R.id.menu_vertical)
    ImageView menuVertical;
    @BindView(R.id.cvTask)
    CardView cvTask;
    @BindView(R.id.ivColor)
    SpinKitView ivColor;

    public RecyclerViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated
      // TaskListViewAdapter$RecyclerViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }

    public void setData(@NonNull final EmergencyCaseTaskModel caseModel, @NonNull final TaskListMvpPresenter<TaskListMvpView> mPresenter) {
      // A model with no color gets a random one, which is written back into the shared model.
      // Later rebinds then reuse the same color, and the diff's color comparison sees it.
      Integer color = caseModel.getColorValue();
      if (color == null) {
        color = ActivityUtils.rndColor();
      }
      caseModel.setColorValue(color);
      ivColor.setColor(color);

      // Cleared first, so a recycled row never keeps the previous task's text.
      tvTaskType.setText("");
      tvTaskEmergencyCase.setText("");
      tvRequestSource.setText("");
      if (caseModel == null) {
        return;
      }
      final boolean isWorkOrder = BooleanTypeConverter.toSimple(caseModel.getWorkOrderType());
      // The label is taken in order from the string resource named by the type name, then the
      // EMERGENCY_CASE_TASKS_TYPE dictionary entry, then the raw type name.
      String taskName = StringUtil.getResourceString(tvTaskEmergencyCase.getContext(), caseModel.getTypeName());
      if (StringUtil.isEmpty(taskName)) {
        Dictionary dic = mPresenter.getDictionary(DictionaryHolder.EMERGENCY_CASE_TASKS_TYPE, caseModel.getTypeName());
        taskName = dic != null ? dic.getValue() : "";
      }
      if (StringUtil.isEmpty(taskName)) {
        taskName = caseModel.getTypeName();
      }
      // The switch shows only when offline mode is allowed and not yet on, so inside this branch
      // setChecked always receives false.
      boolean isOfflineAllowed = BooleanTypeConverter.toSimple(caseModel.getAllowOfflineMode()) && !BooleanTypeConverter.toSimple(caseModel.getOfflineMode());
      swOfflineMode.setVisibility(isOfflineAllowed ? View.VISIBLE : View.GONE);
      if (isOfflineAllowed) {
        swOfflineMode.setChecked(BooleanTypeConverter.toSimple(caseModel.getOfflineMode()));
        // The tag pairs the task's global id with true; the listener acts only when that boolean
        // is true.
        swOfflineMode.setTag(new Pair<>(caseModel.getGlobalId(), true));
        swOfflineMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getTag() != null) {
              final Pair<String, Boolean> pair = (Pair<String, Boolean>) buttonView.getTag() ;
              if (pair.getValue()) {
                // switch is reverted; the requested state is passed to the presenter
                swOfflineMode.setChecked(!isChecked);
                mPresenter.makeOffline(new Pair(pair.getKey(), isChecked));
              }
            }
          }
        });
      }
      tvTaskType.setText(taskName);
      // Work orders show their work order code; other tasks show the emergency case code.
      tvTaskEmergencyCase.setText(isWorkOrder ? caseModel.getWorkOrderCode() : caseModel.getEmergencyCaseCode());
      tvRequestSource.setText(caseModel.getRequestSource());
      // Emptied before adding buttons, so a recycled row does not pile up buttons from earlier
      // bindings.
      llTaskActions.removeAllViews();
      // The icon is hidden again for a task that is not offline, so a recycled row shows the right
      // state.
      if (BooleanTypeConverter.toSimple(caseModel.getAllowOfflineMode()) && BooleanTypeConverter.toSimple(caseModel.getOfflineMode())) {
        offlineMode.setVisibility(View.VISIBLE);
        offlineMode.setImageDrawable(new IconicsDrawable(tvTaskEmergencyCase.getContext(), GoogleMaterial.Icon.gmd_signal_wifi_off).sizeDp(24));
      } else {
        offlineMode.setVisibility(View.GONE);
      }
      // Offline actions come from TaskType for this type name; a null list leaves only the
      // view-case button.
      if (BooleanTypeConverter.toSimple(caseModel.getAllowOfflineMode()) && BooleanTypeConverter.toSimple(caseModel.getOfflineMode())) {
        final List<TaskType.EType> types = TaskType.allowedOfflineModes(caseModel.getTypeName());
        if (types != null) {
          for (TaskType.EType eType : types) {
            addButton(llTaskActions, eType.getColor(), eType.getIcon(), new Pair<>(caseModel.getGlobalId(), eType.getTypeName()), mPresenter);
          }
        }
      }
      // Always appended last, and keyed by the emergency case id instead of the task's global id.
      addButton(llTaskActions, TaskType.EType.E_VIEW_CASE.getColor(), TaskType.EType.E_VIEW_CASE.getIcon(), new Pair<>(caseModel.getEmergencyCaseId(), TaskType.EType.E_VIEW_CASE.getTypeName()), mPresenter);
      // The popup listener reads the model from this tag, so it uses whichever task is bound at
      // the time of the click.
      menuVertical.setTag(caseModel);
      ActivityUtils.showHideView(menuVertical, false);
      menuVertical.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PopupMenu popup = new PopupMenu(menuVertical.getContext(), menuVertical);
          MenuInflater inflater = popup.getMenuInflater();
          inflater.inflate(R.menu.empty_menu, popup.getMenu());
          // Each key's index in this list becomes its menu item id, and the click handler maps the
          // id back to the key.
          final List<String> strings = new ArrayList<>(Arrays.asList(
                  "brigade_receives_emergency_case",
                  "depart",
                  "dispatch_emergency_case",
                  "duty_receives_emergency_case",
                  "first_brigade_receives_emergency_case",
                  "fix_emergency_case_data",
                  "head_of_eu_in_big_center_forwards_emergency_case",
                  "master_receives_emergency_case",
                  "resolve_case",
                  "specialist_receives_emergency_case",
                  "submit_data",
                  "the_only_brigade_receives_emergency_case",
                  "TaskEmCaseMakeElSign")
          );
          int i = 0;
          for (String str : strings) {
            // The label is the string resource named by the key, or the key itself when the lookup
            // returns null.
            String taskName = StringUtil.getResourceString(menuVertical.getContext(), str);
            if (taskName == null) {
              taskName = str;
            }
            // Group 1, with the item id and the order both set to i, so the items appear in list
            // order and getItemId() indexes strings directly.
            popup.getMenu().add(1, i, i, taskName);
            i++;
          }
          popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
              String type = strings.get(item.getItemId());
              EmergencyCaseTaskModel tagItem = (EmergencyCaseTaskModel) menuVertical.getTag();
              // Passes null as the global id and the chosen key as the type, together with the
              // case id and work order flag of the tagged model.
              mPresenter.viewTask(null, type, tagItem.getEmergencyCaseId(), tagItem.getWorkOrderType());
              // Returning false leaves the menu click marked as not handled.
              return false;
            }
          });
          popup.show();
        }
      });
    }
  }
}
