/*
 * Declares the read accessors shared by ModularContentGroup and its Builder, so callers can read a
 * group whether built or still being built; the Builder answers each one through the message it
 * wraps.
 */
package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModularContentGroupOrBuilder extends
		MessageLiteOrBuilder {

	String getTitle();

	ByteString getTitleBytes();

	int getLayoutTypeValue();

	ModularContentGroup.LayoutType getLayoutType();

	String getCategoryId();

	ByteString getCategoryIdBytes();

	List<ModularContentItem> getItemsList();

	ModularContentItem getItems(int index);

	int getItemsCount();

	/**
	 * Tells a set button apart from the default instance that getMoreButton returns when none is
	 * set.
	 */
	boolean hasMoreButton();

	MoreButton getMoreButton();
	MessageLite getDefaultInstanceForType();

	List<String>
	getGradientColorsList();
	int getGradientColorsCount();
	String getGradientColors(int index);
	ByteString getGradientColorsBytes(int index);

	boolean isInitialized();
}
