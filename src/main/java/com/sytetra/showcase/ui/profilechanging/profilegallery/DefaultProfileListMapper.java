/*
 * Converts loaded profile entries one to one into gallery items by calling ProfileFactory with
 * false as the second argument, keeping their order. An empty input gives an empty list.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.Function;
import unnamed.GalleryItem;
import unnamed.ProfileEntry;
import unnamed.ProfileFactory;

final class DefaultProfileListMapper implements Function<List<ProfileEntry>, List<GalleryItem>> {

	/**
	 * The mapper holds no state, so one shared instance serves every load.
	 */
	static final DefaultProfileListMapper INSTANCE = new DefaultProfileListMapper();

	@Override
	public List<GalleryItem> apply(List<ProfileEntry> profileEntries) {
		return profileEntries
				.stream()
				.map(it -> ProfileFactory.createProfile(it, false))
				.collect(Collectors.toList());
	}
}
