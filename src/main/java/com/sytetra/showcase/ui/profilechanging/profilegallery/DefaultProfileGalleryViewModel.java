/*
 * Loads the bundled asset profiles, turns them into gallery items and highlights the item whose
 * relative path equals the user's current profile name. The list is then published through
 * profiles. loadProfiles has to finish before the selection methods are useful:
 * selectCurrentProfile does nothing while no list is set, and selectProfile reads the list by
 * index. A selection pushes the chosen item's path to selectedProfileName, and
 * selectCurrentProfile also pushes the index of the matched item to selectedPosition.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import java.util.List;
import java.util.Objects;

import unnamed.AssetProfileLoader;
import unnamed.GalleryItem;
import unnamed.LiveDataExt;
import unnamed.MutableLiveData;
import unnamed.ProfileKind;
import unnamed.Single;
import unnamed.SubscribersKt;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.ViewModel;

public final class DefaultProfileGalleryViewModel extends ViewModel {

	private final AssetProfileLoader getDefaultProfileListTask;
	private final UserPreferences userPreferences;

	// List of profiles available for viewing
	private final MutableLiveData<List<GalleryItem>> profiles = new MutableLiveData<>();

	// Event that reports the current profile name when user selects a different profile from the gallery
	private final MutableLiveData<String> selectedProfileName = new MutableLiveData<>();

	// Position of the current profile in the list
	private final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

	public DefaultProfileGalleryViewModel(AssetProfileLoader getDefaultProfileListTask,
	                                      UserPreferences userPreferences) {
		this.getDefaultProfileListTask = getDefaultProfileListTask;
		this.userPreferences = userPreferences;
	}

	public final MutableLiveData<List<GalleryItem>> getProfiles() {
		return profiles;
	}

	public final MutableLiveData<String> getSelectedProfileName() {
		return selectedProfileName;
	}

	public final MutableLiveData<Integer> getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Entries are mapped to gallery items inside the Single chain, and the result is observed on
	 * the main thread before onProfilesLoadCompleted runs. On error, DefaultStackTracePrinter only
	 * prints the trace, so profiles keeps its previous value.
	 */
	public final void loadProfiles() {
		Single<List<GalleryItem>> loadSingle = getDefaultProfileListTask
				.listAssetProfiles()
				.map(DefaultProfileListMapper.INSTANCE);

		SubscribersKt.subscribeBy(LiveDataExt.observeOnMain(loadSingle),
				DefaultStackTracePrinter.INSTANCE,
				profileList -> {
					onProfilesLoadCompleted(profileList);
					return Unit.INSTANCE;
				});
	}

	public final void selectProfile(int position) {
		selectedProfileName.setValue(profiles.getValue().get(position).getPath());
	}

	/**
	 * Only the first item whose relative path matches the stored current name is highlighted and
	 * reported. If nothing matches, no event fires. Example: a match at index 2 sets
	 * selectedPosition to 2.
	 */
	public final void selectCurrentProfile() {
		List<GalleryItem> contents = profiles.getValue();
		if (contents != null) {
			contents
					.stream()
					.filter(it -> Objects.equals(ProfileKind.INSTANCE.getRelativePath(it.getPath()), userPreferences.getCurrentProfileName()))
					.findFirst()
					.ifPresent(profile -> {
						profile.setHighlighted(true);
						selectedPosition.setValue(contents.indexOf(profile));
					});
		}
	}

	/**
	 * The highlight flag is set before setValue, so the first list that observers receive already
	 * carries it.
	 */
	private void onProfilesLoadCompleted(List<GalleryItem> items) {
		// Find the current selected profile and mark it highlighted
		items.stream()
				.filter(it -> Objects.equals(ProfileKind.INSTANCE.getRelativePath(it.getPath()), userPreferences.getCurrentProfileName()))
				.findFirst()
				.ifPresent(profile -> profile.setHighlighted(true));

		profiles.setValue(items);
	}
}
