package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ModularContentGroup extends
	GeneratedMessageLite<ModularContentGroup, ModularContentGroup.Builder> implements
	ModularContentGroupOrBuilder {
	public static final int TITLE_FIELD_NUMBER = 1;
	public static final int LAYOUT_TYPE_FIELD_NUMBER = 2;
	public static final int CATEGORY_ID_FIELD_NUMBER = 3;
	public static final int ITEMS_FIELD_NUMBER = 4;
	public static final int MORE_BUTTON_FIELD_NUMBER = 5;
	public static final int GRADIENT_COLORS_FIELD_NUMBER = 6;
	private static final ModularContentGroup DEFAULT_INSTANCE;
	private static volatile Parser<ModularContentGroup> PARSER;
	private int bitField0_;
	private String title_;
	private int layoutType_;
	private String categoryId_;
	private Internal.ProtobufList<ModularContentItem> items_ = GeneratedMessageLite.emptyProtobufList();
	private MoreButton moreButton_;
	private Internal.ProtobufList<String> gradientColors_ = GeneratedMessageLite.emptyProtobufList();

	static {
		ModularContentGroup defaultInstance = new ModularContentGroup();
		DEFAULT_INSTANCE	= defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ModularContentGroup.class,defaultInstance);
	}

	private ModularContentGroup() {
		this.title_ = "";
		this.categoryId_ = "";
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unused) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ModularContentGroup();
			}
			case NEW_BUILDER: {
				return new Builder(DEFAULT_INSTANCE);
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
            "bitField0_",
            "title_",
            "layoutType_",
            "categoryId_",
            "items_",
            com.lanvora.headlines.proto.ModularContentItem.class,
            "moreButton_",
            "gradientColors_",
          };
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0208\u0002\f\u0003\u0208\u0004\u001b\u0005\u1009\u0000\u0006\u021a", objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ModularContentGroup> parser = PARSER;
				if (parser == null) {
					synchronized (ModularContentGroup.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static ModularContentGroup getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override public String getTitle() {
		return this.title_;
	}

	@Override public ByteString getTitleBytes() {
		return ByteString.copyFromUtf8(this.title_);
	}

	public static void setTitle(ModularContentGroup group, String value) {
		Objects.requireNonNull(value);
		group.title_ = value;
	}

	public static void setTitleBytes(ModularContentGroup group, ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		group.title_ = value.toStringUtf8();
	}

	public static void clearTitle(ModularContentGroup group) {
		group.title_ = getDefaultInstance().getTitle();
	}

	@Override public int getLayoutTypeValue() {
		return this.layoutType_;
	}

	@Override public LayoutType getLayoutType() {
		LayoutType result = LayoutType.forNumber(this.layoutType_);
		return result == null ?  LayoutType.UNRECOGNIZED : result ;
	}

	public static void setLayoutTypeValue(ModularContentGroup group, int value) {
		group.layoutType_ = value;
	}

	public static void setLayoutType(ModularContentGroup group, LayoutType value) {
		group.layoutType_ = value.getNumber();
	}

	public static void clearLayoutType(ModularContentGroup group) {
		group.layoutType_ = 0;
	}

	@Override public String getCategoryId() {
		return this.categoryId_;
	}

	@Override public ByteString getCategoryIdBytes() {
		return ByteString.copyFromUtf8(this.categoryId_);
	}

	public static void setCategoryId(ModularContentGroup group, String value) {
		Objects.requireNonNull(value);
		group.categoryId_ = value;
	}

	public static void setCategoryIdBytes(ModularContentGroup group, ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		group.categoryId_ = value.toStringUtf8();
	}

	public static void clearCategoryId(ModularContentGroup group) {
		group.categoryId_ = getDefaultInstance().getCategoryId();
	}

	@Override public List<ModularContentItem> getItemsList() {
		return this.items_;
	}

	public List<? extends ModularContentItemOrBuilder> getItemsOrBuilderList() {
		return this.items_;
	}

	@Override public int getItemsCount() {
		return this.items_.size();
	}

	@Override public ModularContentItem getItems(int index) {
		return this.items_.get(index);
	}

	public ModularContentItemOrBuilder getItemsOrBuilder(int index) {
		return this.items_.get(index);
	}

	public final void ensureItemsMutable() {
		if (!this.items_.isModifiable()) {
			this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
		}
	}

	public static void setItems(ModularContentGroup group, int index, ModularContentItem value) {
		Objects.requireNonNull(value);
		group.ensureItemsMutable();
		group.items_.set(index, value);
	}

	public static void addItems(ModularContentGroup group, ModularContentItem value) {
		Objects.requireNonNull(value);
		group.ensureItemsMutable();
		group.items_.add(value);
	}

	public static void addItems(ModularContentGroup group, int index, ModularContentItem value) {
		Objects.requireNonNull(value);
		group.ensureItemsMutable();
		group.items_.add(index, value);
	}

	public static void addAllItems(ModularContentGroup group, Iterable<? extends ModularContentItem> values) {
		group.ensureItemsMutable();
		AbstractMessageLite.addAll(values, group.items_);
	}

	public static void clearItems(ModularContentGroup group) {
		group.items_ = GeneratedMessageLite.emptyProtobufList();
	}

	public static void removeItems(ModularContentGroup group, int index) {
		group.ensureItemsMutable();
		group.items_.remove(index);
	}

	@Override public boolean hasMoreButton() {
		return (this.bitField0_ & 1) != 0;
	}

	@Override public MoreButton getMoreButton() {
		MoreButton result = this.moreButton_;
		return result == null ? MoreButton.getDefaultInstance() : result;
	}

	public static void setMoreButton(ModularContentGroup group, MoreButton value) {
		Objects.requireNonNull(value);
		group.moreButton_ = value;
		group.bitField0_ |= 1;
	}

	public static void mergeMoreButton(ModularContentGroup group, MoreButton value) {
		Objects.requireNonNull(value);
		MoreButton currentField = group.moreButton_;


		if (currentField != null && currentField != MoreButton.getDefaultInstance())
			group.moreButton_ = MoreButton.newBuilder(group.moreButton_).mergeFrom(value).buildPartial();
		 else
			group.moreButton_ = value;


		group.bitField0_ |= 1;
	}

	public static void clearMoreButton(ModularContentGroup group) {
		group.moreButton_ = null;
		group.bitField0_ &= ~1;
	}

	@Override public List<String> getGradientColorsList() {
		return this.gradientColors_;
	}

	@Override public int getGradientColorsCount() {
		return this.gradientColors_.size();
	}

	@Override public String getGradientColors(int index) {
		return this.gradientColors_.get(index);
	}

	@Override public ByteString getGradientColorsBytes(int index) {
		return ByteString.copyFromUtf8(this.gradientColors_.get(index));
	}

	public final void ensureGradientColorsMutable() {
		if (!this.gradientColors_.isModifiable()) {
			this.gradientColors_ = GeneratedMessageLite.mutableCopy(this.gradientColors_);
		}
	}

	public static void setGradientColors(ModularContentGroup group, int index, String value) {
		Objects.requireNonNull(value);
		group.ensureGradientColorsMutable();
		group.gradientColors_.set(index, value);
	}

	public static void addGradientColors(ModularContentGroup group, String value) {
		Objects.requireNonNull(value);
		group.ensureGradientColorsMutable();
		group.gradientColors_.add(value);
	}

	public static void addAllGradientColors(ModularContentGroup group, Iterable<String> values) {
		group.ensureGradientColorsMutable();
		AbstractMessageLite.addAll(values, group.gradientColors_);
	}

	public static void addGradientColorsBytes(ModularContentGroup group, ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		group.ensureGradientColorsMutable();
		group.gradientColors_.add(value.toStringUtf8());
	}

	public static void clearGradientColors(ModularContentGroup group) {
		group.gradientColors_ = GeneratedMessageLite.emptyProtobufList();
	}

	public static ModularContentGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ModularContentGroup parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ModularContentGroup parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ModularContentGroup parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ModularContentGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ModularContentGroup parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ModularContentGroup parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ModularContentGroup parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ModularContentGroup parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ModularContentGroup parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ModularContentGroup parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ModularContentGroup parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(ModularContentGroup prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static Parser<ModularContentGroup> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public enum LayoutType implements Internal.EnumLite {
		LAYOUT_TYPE_UNSPECIFIED(0),
		LAYOUT_TYPE_LIST(1),
		LAYOUT_TYPE_CAROUSEL(2),
		LAYOUT_TYPE_GRID(3),
		LAYOUT_TYPE_SLIDER(4),
		LAYOUT_TYPE_CAROUSEL_VERTICAL(5),
		UNRECOGNIZED(-1);

		/**
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static LayoutType valueOf(final int value) {
			return LayoutType.forNumber(value);
		}

		private static final Internal.EnumLiteMap<LayoutType> internalValueMap =
				new Internal.EnumLiteMap<LayoutType>() {
					@Override
					public LayoutType findValueByNumber(int number) { return forNumber(number); }
				};

		public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
		public static final int LAYOUT_TYPE_LIST_VALUE = 1;
		public static final int LAYOUT_TYPE_CAROUSEL_VALUE = 2;
		public static final int LAYOUT_TYPE_GRID_VALUE = 3;
		public static final int LAYOUT_TYPE_SLIDER_VALUE = 4;
		public static final int LAYOUT_TYPE_CAROUSEL_VERTICAL_VALUE = 5;
		private final int value;

		LayoutType(int value) {
			this.value = value;
		}

		public static LayoutType forNumber(int value) {
			switch (value) {
				case 0: return LAYOUT_TYPE_UNSPECIFIED;
				case 1: return LAYOUT_TYPE_LIST;
				case 2: return LAYOUT_TYPE_CAROUSEL;
				case 3: return LAYOUT_TYPE_GRID;
				case 4: return LAYOUT_TYPE_SLIDER;
				case 5: return LAYOUT_TYPE_CAROUSEL_VERTICAL;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
			return internalValueMap;
		}

		public static Internal.EnumVerifier internalGetVerifier() {
			return LayoutTypeVerifier.INSTANCE;
		}

		@Override
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return this.value;
		}

		public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
			static final Internal.EnumVerifier INSTANCE = new LayoutTypeVerifier();

			@Override
			public final boolean isInRange(int number) {
				return forNumber(number) != null;
			}
		}

	}

	public static final class Builder
			extends GeneratedMessageLite.Builder<
					ModularContentGroup, Builder> implements
			ModularContentGroupOrBuilder {
		public Builder(ModularContentGroup lite) {
			super((ModularContentGroup) lite);
		}

		@Override public String getTitle() {
			return instance.getTitle();
		}

		@Override public ByteString getTitleBytes() {
			return instance.getTitleBytes();
		}

		public Builder setTitle(String value) {
			copyOnWrite();
			ModularContentGroup.setTitle(instance, value);
			return this;
		}

		public Builder setTitleBytes(ByteString value) {
			copyOnWrite();
			ModularContentGroup.setTitleBytes(instance, value);
			return this;
		}

		public Builder clearTitle() {
			copyOnWrite();
			ModularContentGroup.clearTitle(instance);
			return this;
		}

		@Override public int getLayoutTypeValue() {
			return instance.getLayoutTypeValue();
		}

		public Builder setLayoutTypeValue(int value) {
			copyOnWrite();
			ModularContentGroup.setLayoutTypeValue(instance, value);
			return this;
		}

		@Override public LayoutType getLayoutType() {
			return instance.getLayoutType();
		}

		public Builder setLayoutType(LayoutType value) {
			copyOnWrite();
			ModularContentGroup.setLayoutType(instance, value);
			return this;
		}

		public Builder clearLayoutType() {
			copyOnWrite();
			ModularContentGroup.clearLayoutType(instance);
			return this;
		}

		@Override public String getCategoryId() {
			return instance.getCategoryId();
		}

		@Override public ByteString getCategoryIdBytes() {
			return instance.getCategoryIdBytes();
		}

		public Builder setCategoryId(String value) {
			copyOnWrite();
			ModularContentGroup.setCategoryId(instance, value);
			return this;
		}

		public Builder setCategoryIdBytes(ByteString value) {
			copyOnWrite();
			ModularContentGroup.setCategoryIdBytes(instance, value);
			return this;
		}

		public Builder clearCategoryId() {
			copyOnWrite();
			ModularContentGroup.clearCategoryId(instance);
			return this;
		}

		@Override public List<ModularContentItem> getItemsList() {
			return Collections.unmodifiableList(instance.getItemsList());
		}

		@Override public int getItemsCount() {
			return instance.getItemsCount();
		}

		@Override public ModularContentItem getItems(int index) {
			return instance.getItems(index);
		}

		public Builder setItems(
				int index, ModularContentItem value) {
			copyOnWrite();
			ModularContentGroup.setItems(instance, index, value);
			return this;
		}

		public Builder setItems(
				int index, ModularContentItem.Builder builderForValue) {
			copyOnWrite();
			ModularContentGroup.setItems(instance, index, builderForValue.build());
			return this;
		}

		public Builder addItems(ModularContentItem value) {
			copyOnWrite();
			ModularContentGroup.addItems(instance, value);
			return this;
		}

		public Builder addItems(
				int index, ModularContentItem value) {
			copyOnWrite();
			ModularContentGroup.addItems(instance, index, value);
			return this;
		}

		public Builder addItems(
				ModularContentItem.Builder builderForValue) {
			copyOnWrite();
			ModularContentGroup.addItems(instance, builderForValue.build());
			return this;
		}

		public Builder addItems(
				int index, ModularContentItem.Builder builderForValue) {
			copyOnWrite();
			ModularContentGroup.addItems(instance, index, builderForValue.build());
			return this;
		}

		public Builder addAllItems(
				Iterable<? extends ModularContentItem> values) {
			copyOnWrite();
			ModularContentGroup.addAllItems(instance, values);
			return this;
		}

		public Builder clearItems() {
			copyOnWrite();
			ModularContentGroup.clearItems(instance);
			return this;
		}

		public Builder removeItems(int index) {
			copyOnWrite();
			ModularContentGroup.removeItems(instance, index);
			return this;
		}

		@Override public boolean hasMoreButton() {
			return instance.hasMoreButton();
		}

		@Override public MoreButton getMoreButton() {
			return instance.getMoreButton();
		}

		public Builder setMoreButton(MoreButton value) {
			copyOnWrite();
			ModularContentGroup.setMoreButton(instance, value);
			return this;
		}

		public Builder setMoreButton(
				MoreButton.Builder builderForValue) {
			copyOnWrite();
			ModularContentGroup.setMoreButton(instance, builderForValue.build());
			return this;
		}

		public Builder mergeMoreButton(MoreButton value) {
			copyOnWrite();
			ModularContentGroup.mergeMoreButton(instance, value);
			return this;
		}

		public Builder clearMoreButton() {
			copyOnWrite();
			ModularContentGroup.clearMoreButton(instance);
			return this;
		}

		@Override public List<String> getGradientColorsList() {
			return Collections.unmodifiableList(
					instance.getGradientColorsList());
		}

		@Override public int getGradientColorsCount() {
			return instance.getGradientColorsCount();
		}

		@Override public String getGradientColors(int index) {
			return instance.getGradientColors(index);
		}

		@Override public ByteString getGradientColorsBytes(int index) {
			return instance.getGradientColorsBytes(index);
		}

		public Builder setGradientColors(
				int index, String value) {
			copyOnWrite();
			ModularContentGroup.setGradientColors(instance, index, value);
			return this;
		}

		public Builder addGradientColors(String value) {
			copyOnWrite();
			ModularContentGroup.addGradientColors(instance, value);
			return this;
		}

		public Builder addAllGradientColors(
				Iterable<String> values) {
			copyOnWrite();
			ModularContentGroup.addAllGradientColors(instance, values);
			return this;
		}

		public Builder addGradientColorsBytes(ByteString value) {
			copyOnWrite();
			ModularContentGroup.addGradientColorsBytes(instance, value);
			return this;
		}

		public Builder clearGradientColors() {
			copyOnWrite();
			ModularContentGroup.clearGradientColors(instance);
			return this;
		}
	}
}
