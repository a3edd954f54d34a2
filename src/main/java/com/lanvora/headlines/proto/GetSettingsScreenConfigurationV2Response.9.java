package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response extends
GeneratedMessageLite<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements
GetSettingsScreenConfigurationV2ResponseOrBuilder {
	private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;
	private static final GetSettingsScreenConfigurationV2Response DEFAULT_INSTANCE = new GetSettingsScreenConfigurationV2Response();
	private int bitField0_;
	private String title_ = "";

	public interface OffboardingOrBuilder extends
	MessageLiteOrBuilder {

		Offboarding.AdditionalCommentsInput getAdditionalComments();

		String getCancelButtonText();

		ByteString getCancelButtonTextBytes();

		@Override
		MessageLite getDefaultInstanceForType();

		String getDescription();

		ByteString getDescriptionBytes();

		String getDisableButtonText();

		ByteString getDisableButtonTextBytes();

		String getId();

		ByteString getIdBytes();

		String getReasons(int index);

		ByteString getReasonsBytes(int index);

		int getReasonsCount();

		List<String> getReasonsList();

		String getTitle();

		ByteString getTitleBytes();

		boolean hasAdditionalComments();

		@Override
		boolean isInitialized();
	}

	public static final class Offboarding extends
	GeneratedMessageLite<Offboarding, Offboarding.Builder> implements
	OffboardingOrBuilder {
		private static volatile Parser<Offboarding> PARSER;
		private static final Offboarding DEFAULT_INSTANCE = new Offboarding();
		private AdditionalCommentsInput additionalComments_;
		private int bitField0_;
		private String id_ = "";
		private String title_ = "";
		private String description_ = "";
		private String cancelButtonText_ = "";
		private String disableButtonText_ = "";
		private Internal.ProtobufList<String> reasons_ = GeneratedMessageLite.emptyProtobufList();

		public interface AdditionalCommentsInputOrBuilder extends
		MessageLiteOrBuilder {
			@Override
			MessageLite getDefaultInstanceForType();

			String getLabel();

			ByteString getLabelBytes();

			int getMaxLength();

			String getOptionalText();

			ByteString getOptionalTextBytes();

			String getPlaceholder();

			ByteString getPlaceholderBytes();

			@Override
			boolean isInitialized();
		}

		public static void clearDisableButtonText(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.disableButtonText_ = getDefaultInstance().getDisableButtonText();
		}

		public static void clearId(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.id_ = getDefaultInstance().getId();
		}

		public static void clearReasons(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.reasons_ = GeneratedMessageLite.emptyProtobufList();
		}

		public static void clearTitle(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.title_ = getDefaultInstance().getTitle();
		}

		// Merges into an already set value, otherwise takes the given one as is.
		public static void mergeAdditionalComments(Offboarding offboarding, AdditionalCommentsInput value) {
			offboarding.getClass();
			value.getClass();
			AdditionalCommentsInput current = offboarding.additionalComments_;
			if (current != null && current != AdditionalCommentsInput.getDefaultInstance()) {
				offboarding.additionalComments_ = AdditionalCommentsInput.newBuilder(offboarding.additionalComments_)
						.mergeFrom(value).buildPartial();
			} else {
				offboarding.additionalComments_ = value;
			}
			offboarding.bitField0_ |= 1;
		}

		public static void setAdditionalComments(Offboarding offboarding, AdditionalCommentsInput value) {
			offboarding.getClass();
			value.getClass();
			offboarding.additionalComments_ = value;
			offboarding.bitField0_ |= 1;
		}

		public static void setCancelButtonText(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.cancelButtonText_ = value;
		}

		public static void setCancelButtonTextBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.cancelButtonText_ = value.toStringUtf8();
		}

		public static void setDescription(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.description_ = value;
		}

		public static Offboarding getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void setDescriptionBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.description_ = value.toStringUtf8();
		}

		public static void setDisableButtonText(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.disableButtonText_ = value;
		}

		public static void setDisableButtonTextBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.disableButtonText_ = value.toStringUtf8();
		}

		public static void setId(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.id_ = value;
		}

		public static void setIdBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.id_ = value.toStringUtf8();
		}

		public static void setReasons(Offboarding offboarding, int index, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.ensureReasonsIsMutable();
			offboarding.reasons_.set(index, value);
		}

		public static void setTitle(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.title_ = value;
		}

		public static void setTitleBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.title_ = value.toStringUtf8();
		}

		public static Parser<Offboarding> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public AdditionalCommentsInput getAdditionalComments() {
			AdditionalCommentsInput additionalComments = this.additionalComments_;
			return additionalComments == null ? AdditionalCommentsInput.getDefaultInstance() : additionalComments;
		}

		@Override
		public String getCancelButtonText() {
			return cancelButtonText_;
		}

		@Override
		public ByteString getCancelButtonTextBytes() {
			return ByteString.copyFromUtf8(cancelButtonText_);
		}

		@Override
		public String getDescription() {
			return description_;
		}

		@Override
		public ByteString getDescriptionBytes() {
			return ByteString.copyFromUtf8(description_);
		}

		@Override
		public String getDisableButtonText() {
			return disableButtonText_;
		}

		@Override
		public ByteString getDisableButtonTextBytes() {
			return ByteString.copyFromUtf8(disableButtonText_);
		}

		@Override
		public String getId() {
			return id_;
		}

		@Override
		public ByteString getIdBytes() {
			return ByteString.copyFromUtf8(id_);
		}

		@Override
		public String getReasons(int index) {
			return reasons_.get(index);
		}

		@Override
		public ByteString getReasonsBytes(int index) {
			return ByteString.copyFromUtf8(reasons_.get(index));
		}

		@Override
		public int getReasonsCount() {
			return reasons_.size();
		}

		@Override
		public List<String> getReasonsList() {
			return reasons_;
		}

		@Override
		public String getTitle() {
			return title_;
		}

		@Override
		public ByteString getTitleBytes() {
			return ByteString.copyFromUtf8(title_);
		}

		@Override
		public boolean hasAdditionalComments() {
			return (bitField0_ & 1) != 0;
		}

		// Dispatches the generated-message operations requested by the runtime.
		@SuppressWarnings({ "unchecked", "fallthrough" })
		@Override
		public final Object p(
				MethodToInvoke method,
				GeneratedMessageLite lite) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Offboarding();
				}
				case NEW_BUILDER: {
					return new Offboarding.Builder(DEFAULT_INSTANCE);
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"",
							"title_",
							"description_",
							"cancelButtonText_",
							"disableButtonText_",
							"additionalComments_",
							"reasons_",
					};
					String info = "";
					return GeneratedMessageLite.newMessageInfo(
							DEFAULT_INSTANCE,
							info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					Parser<Offboarding> parser = PARSER;
					if (parser == null) {
						synchronized (Offboarding.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
										DEFAULT_INSTANCE);
							}
						}
					}
					return parser;
				}
				case GET_MEMOIZED_IS_INITIALIZED: {
					return (byte) 1;
				}
				case SET_MEMOIZED_IS_INITIALIZED: {
					return null;
				}
			}
			throw new UnsupportedOperationException();
		}

		// Replaces the shared (immutable) reasons list with a private copy before it is changed.
		public final void ensureReasonsIsMutable() {
			Internal.ProtobufList<String> reasons = this.reasons_;
			if (!reasons.isModifiable()) {
				this.reasons_ = GeneratedMessageLite.mutableCopy(reasons);
			}
		}

		public static final class AdditionalCommentsInput extends
		GeneratedMessageLite<AdditionalCommentsInput, AdditionalCommentsInput.Builder> implements
		AdditionalCommentsInputOrBuilder {
			public static final class Builder extends
			GeneratedMessageLite.Builder<AdditionalCommentsInput, AdditionalCommentsInput.Builder> implements
			AdditionalCommentsInputOrBuilder {
				public AdditionalCommentsInput.Builder clearLabel() {
					copyOnWrite();
					AdditionalCommentsInput.clearLabel(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearMaxLength() {
					copyOnWrite();
					AdditionalCommentsInput.clearMaxLength(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearOptionalText() {
					copyOnWrite();
					AdditionalCommentsInput.clearOptionalText(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearPlaceholder() {
					copyOnWrite();
					AdditionalCommentsInput.clearPlaceholder(instance);
					return this;
				}

				@Override
				public String getLabel() {
					return instance.getLabel();
				}

				@Override
				public ByteString getLabelBytes() {
					return instance.getLabelBytes();
				}

				@Override
				public int getMaxLength() {
					return instance.getMaxLength();
				}

				@Override
				public String getOptionalText() {
					return instance.getOptionalText();
				}

				@Override
				public ByteString getOptionalTextBytes() {
					return instance.getOptionalTextBytes();
				}

				@Override
				public String getPlaceholder() {
					return instance.getPlaceholder();
				}

				@Override
				public ByteString getPlaceholderBytes() {
					return instance.getPlaceholderBytes();
				}

				public AdditionalCommentsInput.Builder
						setLabel(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setLabel(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setLabelBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setLabelBytes(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setMaxLength(int value) {
							copyOnWrite();
							AdditionalCommentsInput.setMaxLength(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setOptionalText(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setOptionalText(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setOptionalTextBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setOptionalTextBytes(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setPlaceholder(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setPlaceholder(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setPlaceholderBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setPlaceholderBytes(instance, value);
							return this;
						}

				public Builder(GeneratedMessageLite lite) {
					super(lite);
				}
			}

			public static final int LABEL_FIELD_NUMBER = 1;
			public static final int MAX_LENGTH_FIELD_NUMBER = 4;
			public static final int OPTIONAL_TEXT_FIELD_NUMBER = 3;
			private static volatile Parser<AdditionalCommentsInput> PARSER;
			public static final int PLACEHOLDER_FIELD_NUMBER = 2;
			private static final AdditionalCommentsInput DEFAULT_INSTANCE = new AdditionalCommentsInput();
			private int maxLength_;
			private String label_ = "";
			private String placeholder_ = "";
			private String optionalText_ = "";

			static {
				GeneratedMessageLite.registerDefaultInstance(AdditionalCommentsInput.class,
						DEFAULT_INSTANCE);
			}

			public static AdditionalCommentsInput.Builder newBuilder() {
				return (AdditionalCommentsInput.Builder) DEFAULT_INSTANCE.createBuilder();
			}

			public static AdditionalCommentsInput parseDelimitedFrom(InputStream stream)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(ByteBuffer buffer)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
			}

			public static AdditionalCommentsInput.Builder newBuilder(AdditionalCommentsInput input) {
				return (AdditionalCommentsInput.Builder) DEFAULT_INSTANCE.createBuilder(input);
			}

			public static AdditionalCommentsInput parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static AdditionalCommentsInput parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
			}

			public static AdditionalCommentsInput parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static AdditionalCommentsInput parseFrom(ByteString data, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
			}

			public static AdditionalCommentsInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static AdditionalCommentsInput parseFrom(byte[] data, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
			}

			public static AdditionalCommentsInput parseFrom(InputStream stream) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(InputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static AdditionalCommentsInput parseFrom(CodedInputStream stream)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static void clearLabel(AdditionalCommentsInput input) {
				input.getClass();
				input.label_ = getDefaultInstance().getLabel();
			}

			public static void clearMaxLength(AdditionalCommentsInput input) {
				input.maxLength_ = 0;
			}

			public static void clearOptionalText(AdditionalCommentsInput input) {
				input.getClass();
				input.optionalText_ = getDefaultInstance().getOptionalText();
			}

			public static void clearPlaceholder(AdditionalCommentsInput input) {
				input.getClass();
				input.placeholder_ = getDefaultInstance().getPlaceholder();
			}

			public static void setLabel(AdditionalCommentsInput input,
					String value) {
				input.getClass();
				value.getClass();

				input.label_ = value;
			}

			public static void setLabelBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.label_ = value.toStringUtf8();
			}

			public static void setMaxLength(AdditionalCommentsInput input, int value) {

				input.maxLength_ = value;
			}

			public static void setOptionalText(AdditionalCommentsInput input, String value) {
				input.getClass();
				value.getClass();

				input.optionalText_ = value;
			}

			public static void setOptionalTextBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.optionalText_ = value.toStringUtf8();
			}

			public static void setPlaceholder(AdditionalCommentsInput input, String value) {
				input.getClass();
				value.getClass();

				input.placeholder_ = value;
			}

			public static void setPlaceholderBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.placeholder_ = value.toStringUtf8();
			}

			public static AdditionalCommentsInput
					getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<AdditionalCommentsInput> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			public String getLabel() {
				return label_;
			}

			@Override
			public ByteString getLabelBytes() {
				return ByteString.copyFromUtf8(label_);
			}

			@Override
			public int getMaxLength() {
				return maxLength_;
			}

			@Override
			public String getOptionalText() {
				return optionalText_;
			}

			@Override
			public ByteString getOptionalTextBytes() {
				return ByteString.copyFromUtf8(optionalText_);
			}

			@Override
			public String getPlaceholder() {
				return placeholder_;
			}

			@Override
			public ByteString getPlaceholderBytes() {
				return ByteString.copyFromUtf8(placeholder_);
			}

			// Dispatches the generated-message operations requested by the runtime.
			@SuppressWarnings({ "unchecked", "fallthrough" })
			@Override
			public final Object p(
					MethodToInvoke method,
					GeneratedMessageLite lite) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE: {
						return new AdditionalCommentsInput();
					}
					case NEW_BUILDER: {
						return new AdditionalCommentsInput.Builder(DEFAULT_INSTANCE);
					}
					case BUILD_MESSAGE_INFO: {
						Object[] objects = new Object[] {
								"label_",
								"placeholder_",
								"optionalText_",
								"maxLength_",
						};
						String info = "";
						return GeneratedMessageLite.newMessageInfo(
								DEFAULT_INSTANCE,
								info, objects);
					}
					case GET_DEFAULT_INSTANCE: {
						return DEFAULT_INSTANCE;
					}
					case GET_PARSER: {
						Parser<AdditionalCommentsInput> parser = PARSER;
						if (parser == null) {
							synchronized (AdditionalCommentsInput.class) {
								parser = PARSER;
								if (parser == null) {
									PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
											DEFAULT_INSTANCE);
								}
							}
						}
						return parser;
					}
					case GET_MEMOIZED_IS_INITIALIZED: {
						return (byte) 1;
					}
					case SET_MEMOIZED_IS_INITIALIZED: {
						return null;
					}
				}
				throw new UnsupportedOperationException();
			}
		}
	}

}
