/*
 * Runs a gallery of user-made profiles with single and multiple selection, deletion and a done
 * action. The loaded items are kept in contents, and isEmpty is derived from it. Toggling,
 * clearing and highlighting change the same GalleryItem objects in place and then report positions
 * or counts through separate LiveData, so views redraw from toggledPosition and selectedPosition
 * rather than from a new list. In single mode a toggle selects a profile and fires a tracking
 * event. In multiple mode it updates the checked count, and deleteSelected removes the checked
 * items behind a progress view.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import android.arch.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.AndroidSchedulers;
import unnamed.NavigationManager;
import unnamed.Completable;
import unnamed.GalleryItem;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LiveDataExt;
import unnamed.MutableLiveData;
import unnamed.O2ProfileLoader;
import unnamed.ProfileFilter;
import unnamed.ProfileKind;
import unnamed.ProfileStore;
import unnamed.ProgressViewShower;
import unnamed.SytetraEvent;
import unnamed.Schedulers;
import unnamed.SelectionMode;
import unnamed.Single;
import unnamed.SubscribersKt;
import unnamed.Transformations;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.ViewModel;
import unnamed.ViewRemovalAction;

public final class MyFaceProfileGalleryViewModel extends ViewModel {

	private final NavigationManager navigationManager;
	private final O2ProfileLoader getMyFaceProfileListTask;
	private final ProgressViewShower showProgressTask;
	private final ViewRemovalAction hideProgressTask;
	private final ProfileFilter removeMyFaceProfileTask;
	private final UserPreferences userPreferences;
	private final ProfileStore profilePreferences;
	private final SytetraEvent sytetraEvent;

	// List of profiles available for viewing
	private final MutableLiveData<List<GalleryItem>> contents = new MutableLiveData<>();

	// Event that reports the current profile name when user selects a different profile from the gallery
	private final MutableLiveData<String> selectedProfileName = new MutableLiveData<>();

	// Number of checked items, reported in multi-selection mode
	private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

	// Position that was either toggled on or off
	private final MutableLiveData<Integer> toggledPosition = new MutableLiveData<>();

	// Selection mode (single or multiple) requested for the gallery
	private final MutableLiveData<SelectionMode> selectionModeLiveData = new MutableLiveData<>();

	// Whether the list is empty or not
	private final LiveData<Boolean> isEmpty;

	// Fired when the highlighted profile was deleted and no profiles are left
	private final MutableLiveData<Unit> closeEvent = new MutableLiveData<>();

	/**
	 * The id is generated once on first use, so the progress view that deleteSelected shows is
	 * later hidden with the same id.
	 */
	private final Lazy<Integer> progressId = LazyKt.lazy(ViewIdGenerator.INSTANCE);

	/**
	 * This field decides which branch toggleProfile takes and changes only through
	 * setSelectionMode. selectionModeLiveData only carries mode requests out to the view.
	 */
	private SelectionMode selectionMode = SelectionMode.SINGLE;

	public MyFaceProfileGalleryViewModel(NavigationManager navigationManager,
	                                     O2ProfileLoader getMyFaceProfileListTask,
	                                     final ProgressViewShower showProgressTask,
	                                     final ViewRemovalAction hideProgressTask,
	                                     ProfileFilter removeMyFaceProfileTask,
	                                     UserPreferences userPreferences,
	                                     ProfileStore profilePreferences,
	                                     SytetraEvent sytetraEvent) {
		this.navigationManager = navigationManager;
		this.getMyFaceProfileListTask = getMyFaceProfileListTask;
		this.showProgressTask = showProgressTask;
		this.hideProgressTask = hideProgressTask;
		this.removeMyFaceProfileTask = removeMyFaceProfileTask;
		this.userPreferences = userPreferences;
		this.profilePreferences = profilePreferences;
		this.sytetraEvent = sytetraEvent;

		// isEmpty follows every value set on contents, including the filtered lists set after a
		// deletion.
		this.isEmpty = Transformations.map(contents, EmptyListChecker.INSTANCE);
	}

	public final MutableLiveData<List<GalleryItem>> getContents() {
		return contents;
	}

	public final MutableLiveData<String> getSelectedProfileName() {
		return selectedProfileName;
	}

	public final MutableLiveData<Integer> getSelectedPosition() {
		return selectedPosition;
	}

	public final MutableLiveData<Integer> getToggledPosition() {
		return toggledPosition;
	}

	public final MutableLiveData<SelectionMode> getSelectionMode() {
		return selectionModeLiveData;
	}

	public final LiveData<Boolean> getIsEmpty() {
		return isEmpty;
	}

	public final MutableLiveData<Unit> getCloseEvent() {
		return closeEvent;
	}

	public final void loadProfiles() {
		Single<List<GalleryItem>> loadSingle = getMyFaceProfileListTask
				.listO2Profiles()
				.map(MyFaceProfileListMapper.INSTANCE);

		SubscribersKt.subscribeBy(LiveDataExt.observeOnMain(loadSingle),
				MyFaceStackTracePrinter.INSTANCE,
				profileList -> {
					onProfileLoadCompleted(profileList);
					return Unit.INSTANCE;
				});
	}

	/**
	 * Requires a loaded list and a valid position. toggledPosition can fire several times in one
	 * call, once for each item whose check changed. Example in single mode, with item 1 checked
	 * and position 3 toggled: item 3 is checked and 3 is reported, then item 1 is unchecked and 1
	 * is reported.
	 */
	public final void toggleProfile(int position) {
		final GalleryItem itemChanged = contents.getValue().get(position);
		itemChanged.setChecked(!itemChanged.isChecked());

		toggledPosition.setValue(position);

		// The branch follows the selectionMode field, not the value held by selectionModeLiveData.
		if (selectionMode == SelectionMode.SINGLE) {
			// In single selection mode only the toggled item stays checked
			final List<GalleryItem> items = contents.getValue();
			for (int i = 0; i < items.size(); i++) {
				if (i != position && items.get(i).isChecked()) {
					items.get(i).setChecked(false);
					toggledPosition.setValue(i);
				}
			}

			// In single selection mode the toggled item is also the selected one
			selectedProfileName.setValue(itemChanged.getPath());

			// The tracking event is chosen from the type and stored option of the toggled item.
			dispatchProfileEvent(itemChanged);

		} else {
			// In multiple selection mode report the checked items count
			int selectedItems = countSelected();
			selectedPosition.setValue(selectedItems);
		}
	}

	/**
	 * The toggle takes the multi-select branch only if setSelectionMode has already changed the
	 * field by the time toggleProfile runs. Returns false when the field is already not SINGLE,
	 * and then nothing is toggled.
	 */
	public final boolean startMultiSelect(int position) {
		if (selectionMode == SelectionMode.SINGLE) {
			selectionModeLiveData.setValue(SelectionMode.MULTIPLE);
			toggleProfile(position);
			return true;
		}

		return false;
	}

	/**
	 * contents is published before the highlight is set, and the flag is written on the same
	 * object that contents already holds.
	 */
	private void onProfileLoadCompleted(List<GalleryItem> items) {
		contents.setValue(items);

		// Find the current selected profile and mark it highlighted
		items.stream()
				.filter(it -> Objects.equals(ProfileKind.INSTANCE.getRelativePath(it.getPath()), userPreferences.getCurrentProfileName()))
				.findFirst()
				.ifPresent(currentProfile -> currentProfile.setHighlighted(true));
	}

	/**
	 * Returns 0 when no list has been loaded.
	 */
	private int countSelected() {
		List<GalleryItem> contents = this.contents.getValue();
		return contents != null ? contents
				.stream()
				.filter(GalleryItem::isChecked)
				.collect(Collectors.toList())
				.size() : 0;
	}

	/**
	 * Returns the first checked item in list order, or null when nothing is checked or no list
	 * exists.
	 */
	private GalleryItem findSelectedProfile() {
		List<GalleryItem> contents = this.contents.getValue();
		return contents != null ? contents
				.stream()
				.filter(GalleryItem::isChecked)
				.findFirst()
				.orElse(null) : null;
	}

	/**
	 * The selection is cleared before the mode changes, so no checks carry over from one mode to
	 * the other. A new list object holding the same items is then set, which makes observers of
	 * contents redraw with the new mode stamped on every item.
	 */
	public final void setSelectionMode(SelectionMode selectionMode) {
		clearSelection();

		this.selectionMode = selectionMode;

		List<GalleryItem> contents = this.contents.getValue();
		if (contents != null) {
			List<GalleryItem> newList = contents
					.stream()
					.map(galleryItem -> {
						galleryItem.setSelectionMode(selectionMode);
						return galleryItem;
					})
					.collect(Collectors.toList());
			this.contents.setValue(newList);
		}
	}

	/**
	 * Unchecks items in place without republishing contents; only the checked count is reported,
	 * as 0.
	 */
	private void clearSelection() {
		List<GalleryItem> contents = this.contents.getValue();
		if (contents != null) {
			contents.forEach(it -> it.setChecked(false));
		}

		// Reset the checked items count
		selectedPosition.setValue(0);
	}

	public final void deleteSelected() {
		// The progress view is shown on main and the deletion runs on io. Deletion only starts
		// after it completes.
		final Completable showProgress = showProgressTask
				.execute(new ProgressViewShower.ProgressRequest(getProgressId()))
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(Schedulers.io());

		// The checked items are collected here, when the chain is built on the calling thread, not
		// after the progress view appears. Removal is subscribed only after showProgress
		// completes.
		Single<List<GalleryItem>> deleteSingle = showProgress
				.andThen(removeMyFaceProfileTask.execute(
						new ProfileFilter.ProfileListInput(getChecked().collect(Collectors.toList())))
				)
				.observeOn(AndroidSchedulers.mainThread());

		// Both callbacks run on the main thread because of the observeOn before them.
		SubscribersKt.subscribeBy(deleteSingle,
				error -> {
					onDeleteFailed(error);
					return Unit.INSTANCE;
				},
				deleted -> {
					onDeleteComplete(deleted);
					return Unit.INSTANCE;
				});
	}

	/**
	 * Items are matched against the deleted list with contains, which relies on GalleryItem
	 * equality. Only selectionModeLiveData is reset to SINGLE here, not the field. Example:
	 * contents [A, B, C] with A deleted while highlighted leaves [B, C], stores B's relative path
	 * as current, highlights B and reports position 0.
	 */
	private void onDeleteComplete(List<GalleryItem> deletedProfiles) {
		// Remove deleted profiles from the list
		List<GalleryItem> current = this.contents.getValue();
		// If no list was loaded, contents is set to null.
		this.contents.setValue(current != null ? current
				.stream()
				.filter(it -> !deletedProfiles.contains(it))
				.collect(Collectors.toList()) : null);

		this.selectionModeLiveData.setValue(SelectionMode.SINGLE);

		// Check if we deleted the current profile
		boolean shouldUpdateHeader = deletedProfiles.stream().anyMatch(GalleryItem::isHighlighted);
		if (shouldUpdateHeader) {
			Optional.ofNullable(contents.getValue()).ifPresent(it -> {
				if (!it.isEmpty()) {
					// Make the first one in the list the new current profile
					final GalleryItem newProfile = it.get(0);
					userPreferences.setCurrentProfileName(ProfileKind.INSTANCE.getRelativePath(newProfile.getPath()));
					newProfile.setHighlighted(true);

					toggledPosition.setValue(0);

				} else {
					// Deleted the last item, reset the current profile
					userPreferences.setCurrentProfileName("20_f");

					closeEvent.setValue(Unit.INSTANCE);
				}
			});
		}

		// Remove the deleted profiles from storage as well
		deletedProfiles.forEach(profile -> profilePreferences.removeProfile(ProfileKind.INSTANCE.getRelativePath(profile.getPath())));

		// Remove progress
		hideProgressTask.execute(new ViewRemovalAction.Params(getProgressId())).subscribe();
	}

	/**
	 * editTryonSettings fires even when nothing is checked.
	 */
	public final void onDoneClicked() {
		// When several items are checked, only the first in list order is shown and the mode
		// request is reset.
		final GalleryItem selected = findSelectedProfile();
		if (selected != null) {
			// Report the selection to nav manager
			navigationManager.showProfileByName(ProfileKind.INSTANCE.getRelativePath(selected.getPath()));

			selectionModeLiveData.setValue(SelectionMode.SINGLE);
		}

		sytetraEvent.editTryonSettings();
	}

	/**
	 * The checks are cleared in place, but contents is not republished and the selection mode is
	 * left as it was.
	 */
	private void onDeleteFailed(Throwable error) {
		clearSelection();

		// Remove progress
		hideProgressTask.execute(new ViewRemovalAction.Params(getProgressId())).subscribe();

		// Report the checked items count
		int selectedItems = countSelected();
		selectedPosition.setValue(selectedItems);
	}

	/**
	 * An item of type 0 fires selectMyPhoto. Other items look up a stored option index by relative
	 * path: 0 and 1 each fire their own event, and any other value fires none.
	 */
	private void dispatchProfileEvent(GalleryItem item) {
		if (item.getType() == 0) {
			sytetraEvent.selectMyPhoto();

		} else {
			String kind = ProfileKind.INSTANCE.getRelativePath(item.getPath());
			int optionIndex = profilePreferences.loadProfile(kind);
			switch (optionIndex) {
				case 0:
					sytetraEvent.bringPhotoFittingSuccess();
					break;
				case 1:
					sytetraEvent.oneCutFittingSuccess();
					break;
			}
		}
	}

	/**
	 * The first call runs ViewIdGenerator; later calls return the same id.
	 */
	private int getProgressId() {
		return this.progressId.getValue();
	}

	/**
	 * Returns a single-use stream of checked items, or an empty stream when no list has been
	 * loaded.
	 */
	private Stream<GalleryItem> getChecked() {
		List<GalleryItem> contents = this.contents.getValue();
		return contents != null ? contents
				.stream()
				.filter(GalleryItem::isChecked) : Stream.empty();
	}
}
