package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response
        extends GeneratedMessageLite<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder>
        implements GetSettingsScreenConfigurationV2ResponseOrBuilder {
    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;

    public static final class Offboarding
            extends GeneratedMessageLite<Offboarding, Offboarding.Builder>
            implements OffboardingOrBuilder {

        public static final class Builder
                extends GeneratedMessageLite.Builder<Offboarding, Offboarding.Builder>
                implements OffboardingOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super(lite);
            }

            @Override
            public String getId() {
                return ((Offboarding) instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((Offboarding) instance).getIdBytes();
            }

            @Override
            public String getTitle() {
                return ((Offboarding) instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((Offboarding) instance).getTitleBytes();
            }

            @Override
            public String getDescription() {
                return ((Offboarding) instance).getDescription();
            }

            @Override
            public ByteString getDescriptionBytes() {
                return ((Offboarding) instance).getDescriptionBytes();
            }

            @Override
            public List<String> getReasonsList() {
                return Collections.unmodifiableList(((Offboarding) instance).getReasonsList());
            }

            @Override
            public int getReasonsCount() {
                return ((Offboarding) instance).getReasonsCount();
            }

            @Override
            public String getReasons(int index) {
                return ((Offboarding) instance).getReasons(index);
            }

            @Override
            public ByteString getReasonsBytes(int index) {
                return ((Offboarding) instance).getReasonsBytes(index);
            }

            @Override
            public String getCancelButtonText() {
                return ((Offboarding) instance).getCancelButtonText();
            }

            @Override
            public ByteString getCancelButtonTextBytes() {
                return ((Offboarding) instance).getCancelButtonTextBytes();
            }

            @Override
            public String getDisableButtonText() {
                return ((Offboarding) instance).getDisableButtonText();
            }

            @Override
            public ByteString getDisableButtonTextBytes() {
                return ((Offboarding) instance).getDisableButtonTextBytes();
            }

            @Override
            public boolean hasAdditionalComments() {
                return ((Offboarding) instance).hasAdditionalComments();
            }

            @Override
            public AdditionalCommentsInput getAdditionalComments() {
                return ((Offboarding) instance).getAdditionalComments();
            }

            public Builder setId(String value) {
                copyOnWrite();
                Offboarding.setId5(instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                Offboarding.clearId5(instance);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setIdBytes5(instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                Offboarding.setTitle6(instance, value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                Offboarding.clearTitle6(instance);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setTitleBytes6(instance, value);
                return this;
            }

            public Builder setDescription(String value) {
                copyOnWrite();
                Offboarding.setDescription3(instance, value);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                Offboarding.clearDescription3(instance);
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setDescriptionBytes3(instance, value);
                return this;
            }

            public Builder setReasons(int index, String value) {
                copyOnWrite();
                Offboarding.setReasons2(instance, index, value);
                return this;
            }

            public Builder addReasons(String value) {
                copyOnWrite();
                Offboarding.addReasons2(instance, value);
                return this;
            }

            public Builder addAllReasons(Iterable<String> values) {
                copyOnWrite();
                Offboarding.addAllReasons2(instance, values);
                return this;
            }

            public Builder clearReasons() {
                copyOnWrite();
                Offboarding.clearReasons2(instance);
                return this;
            }

            public Builder addReasonsBytes(ByteString value) {
                copyOnWrite();
                Offboarding.addReasonsBytes2(instance, value);
                return this;
            }

            public Builder setCancelButtonText(String value) {
                copyOnWrite();
                Offboarding.setCancelButtonText2(instance, value);
                return this;
            }

            public Builder clearCancelButtonText() {
                copyOnWrite();
                Offboarding.clearCancelButtonText2(instance);
                return this;
            }

            public Builder setCancelButtonTextBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setCancelButtonTextBytes2(instance, value);
                return this;
            }

            public Builder setDisableButtonText(String value) {
                copyOnWrite();
                Offboarding.setDisableButtonText2(instance, value);
                return this;
            }

            public Builder clearDisableButtonText() {
                copyOnWrite();
                Offboarding.clearDisableButtonText2(instance);
                return this;
            }

            public Builder setDisableButtonTextBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setDisableButtonTextBytes2(instance, value);
                return this;
            }

            public Builder setAdditionalComments(AdditionalCommentsInput value) {
                copyOnWrite();
                Offboarding.setAdditionalComments2(instance, value);
                return this;
            }

            public Builder setAdditionalComments(AdditionalCommentsInput.Builder builder) {
                copyOnWrite();
                Offboarding.setAdditionalComments2(instance, builder.build());
                return this;
            }

            public Builder mergeAdditionalComments(AdditionalCommentsInput value) {
                copyOnWrite();
                Offboarding.mergeAdditionalComments2(instance, value);
                return this;
            }

            public Builder clearAdditionalComments() {
                copyOnWrite();
                Offboarding.clearAdditionalComments2(instance);
                return this;
            }
        }

        public interface AdditionalCommentsInputOrBuilder
                extends MessageLiteOrBuilder {
            String getOptionalText();
            ByteString getOptionalTextBytes();
            String getLabel();
            ByteString getLabelBytes();
            String getPlaceholder();
            ByteString getPlaceholderBytes();
            int getMaxLength();
            @Override
            MessageLite getDefaultInstanceForType();
            @Override
            boolean isInitialized();
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder>
            implements GetSettingsScreenConfigurationV2ResponseOrBuilder {
        public Builder(GeneratedMessageLite lite) {
            super(lite);
        }

        @Override
        public String getTitle() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getTitleBytes();
        }

        @Override
        public List<Section> getSectionItemsList() {
            return Collections.unmodifiableList(
                    ((GetSettingsScreenConfigurationV2Response) instance).getSectionItemsList());
        }

        @Override
        public int getSectionItemsCount() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getSectionItemsCount();
        }

        @Override
        public Section getSectionItems(int index) {
            return ((GetSettingsScreenConfigurationV2Response) instance).getSectionItems(index);
        }

        @Override
        public boolean hasOffboarding() {
            return ((GetSettingsScreenConfigurationV2Response) instance).hasOffboarding();
        }

        @Override
        public Offboarding getOffboarding() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getOffboarding();
        }

        public Builder setOffboarding(Offboarding value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setOffboarding2(instance, value);
            return this;
        }

        public Builder setOffboarding(Offboarding.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setOffboarding2(instance, builder.build());
            return this;
        }

        public Builder mergeOffboarding(Offboarding value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.mergeOffboarding2(instance, value);
            return this;
        }

        public Builder clearOffboarding() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearOffboarding2(instance);
            return this;
        }

        public Builder setSectionItems(int index, Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setSectionItems2(instance, index, value);
            return this;
        }

        public Builder setSectionItems(int index, Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setSectionItems2(instance, index, builder.build());
            return this;
        }

        public Builder addSectionItems(Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems2(instance, value);
            return this;
        }

        public Builder addSectionItems(int index, Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems3(instance, index, value);
            return this;
        }

        public Builder addSectionItems(Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems2(instance, builder.build());
            return this;
        }

        public Builder addSectionItems(int index, Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems3(instance, index, builder.build());
            return this;
        }

        public Builder addAllSectionItems(Iterable<? extends Section> values) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addAllSectionItems2(instance, values);
            return this;
        }

        public Builder clearSectionItems() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearSectionItems2(instance);
            return this;
        }

        public Builder removeSectionItems(int index) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.removeSectionItems2(instance, index);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setTitle5(instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearTitle5(instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setTitleBytes5(instance, value);
            return this;
        }
    }

    public interface OffboardingOrBuilder
            extends MessageLiteOrBuilder {
        String getId();
        ByteString getIdBytes();
        String getTitle();
        ByteString getTitleBytes();
        String getDescription();
        ByteString getDescriptionBytes();
        List<String> getReasonsList();
        int getReasonsCount();
        String getReasons(int index);
        ByteString getReasonsBytes(int index);
        String getCancelButtonText();
        ByteString getCancelButtonTextBytes();
        String getDisableButtonText();
        ByteString getDisableButtonTextBytes();
        boolean hasAdditionalComments();
        Offboarding.AdditionalCommentsInput getAdditionalComments();
        @Override
        MessageLite getDefaultInstanceForType();
        @Override
        boolean isInitialized();
    }

    public static final class ActionButton
            extends GeneratedMessageLite<ActionButton, ActionButton.Builder>
            implements ActionButtonOrBuilder {

        private static volatile Parser<ActionButton> PARSER;
        private static final ActionButton DEFAULT_INSTANCE = new ActionButton();

        private String buttonLabel_ = "";
        private String actionUrl_ = "";

        public static final int BUTTON_LABEL_FIELD_NUMBER = 1;
        public static final int ACTION_URL_FIELD_NUMBER = 2;

        public static ActionButton.Builder newBuilder() {
            return (ActionButton.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionButton.Builder newBuilder(ActionButton actionButton) {
            return (ActionButton.Builder) DEFAULT_INSTANCE.createBuilder(actionButton);
        }

        public static ActionButton parseFrom(ByteString string)
                throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static ActionButton parseFrom(ByteBuffer buffer) {
            return (ActionButton) GeneratedMessageLite.K(DEFAULT_INSTANCE, buffer);
        }

        public static ActionButton parseFrom(CodedInputStream stream) {
            return (ActionButton) GeneratedMessageLite.G(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseFrom(byte[] bytes) {
            return (ActionButton) GeneratedMessageLite.M(DEFAULT_INSTANCE, bytes);
        }

        public static ActionButton parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) {
            return (ActionButton) GeneratedMessageLite.H(DEFAULT_INSTANCE, stream, lite);
        }

        public static ActionButton parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static ActionButton parseDelimitedFrom(InputStream stream) {
            return (ActionButton) GeneratedMessageLite.C(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseDelimitedFrom(
                InputStream stream, ExtensionRegistryLite lite) {
            return (ActionButton) GeneratedMessageLite.D(DEFAULT_INSTANCE, stream, lite);
        }

        public static ActionButton parseFrom(byte[] bytes, ExtensionRegistryLite lite) {
            return (ActionButton) GeneratedMessageLite.N(DEFAULT_INSTANCE, bytes, lite);
        }

        public static ActionButton parseFrom(InputStream stream) {
            return (ActionButton) GeneratedMessageLite.I(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) {
            return (ActionButton) GeneratedMessageLite.L(DEFAULT_INSTANCE, buffer, lite);
        }

        public static ActionButton parseFrom(InputStream stream, ExtensionRegistryLite lite) {
            return (ActionButton) GeneratedMessageLite.J(DEFAULT_INSTANCE, stream, lite);
        }

        public static Parser<ActionButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ActionButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ActionButton, ActionButton.Builder>
                implements ActionButtonOrBuilder {
            public Builder(GeneratedMessageLite lite) {
                super(lite);
            }

            @Override
            public String getButtonLabel() {
                return ((ActionButton) instance).getButtonLabel();
            }

            @Override
            public ByteString getButtonLabelBytes() {
                return ((ActionButton) instance).getButtonLabelBytes();
            }

            @Override
            public String getActionUrl() {
                return ((ActionButton) instance).getActionUrl();
            }

            @Override
            public ByteString getActionUrlBytes() {
                return ((ActionButton) instance).getActionUrlBytes();
            }

            public Builder setButtonLabel(String value) {
                copyOnWrite();
                ActionButton.setButtonLabel3(instance, value);
                return this;
            }

            public Builder clearButtonLabel() {
                copyOnWrite();
                ActionButton.clearButtonLabel3(instance);
                return this;
            }

            public Builder setButtonLabelBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setButtonLabelBytes3(instance, value);
                return this;
            }

            public Builder setActionUrl(String value) {
                copyOnWrite();
                ActionButton.setActionUrl3(instance, value);
                return this;
            }

            public Builder clearActionUrl() {
                copyOnWrite();
                ActionButton.clearActionUrl3(instance);
                return this;
            }

            public Builder setActionUrlBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setActionUrlBytes3(instance, value);
                return this;
            }
        }

        @Override
        public String getButtonLabel() {
            return buttonLabel_;
        }

        @Override
        public ByteString getButtonLabelBytes() {
            return ByteString.copyFromUtf8(buttonLabel_);
        }

        public static void setButtonLabel3(ActionButton instance, String value) {
            instance.getClass();
            value.getClass();
            instance.buttonLabel_ = value;
        }

        public static void clearButtonLabel3(ActionButton instance) {
            instance.buttonLabel_ = getDefaultInstance().getButtonLabel();
        }

        public static void setButtonLabelBytes3(ActionButton instance, ByteString value) {
            instance.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instance.buttonLabel_ = value.toStringUtf8();
        }

        @Override
        public String getActionUrl() {
            return actionUrl_;
        }

        @Override
        public ByteString getActionUrlBytes() {
            return ByteString.copyFromUtf8(actionUrl_);
        }

        public static void setActionUrl3(ActionButton instance, String value) {
            instance.getClass();
            value.getClass();
            instance.actionUrl_ = value;
        }

        public static void clearActionUrl3(ActionButton instance) {
            instance.actionUrl_ = getDefaultInstance().getActionUrl();
        }

        public static void setActionUrlBytes3(ActionButton instance, ByteString value) {
            instance.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instance.actionUrl_ = value.toStringUtf8();
        }

        @Override
        public final Object p(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite lite) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionButton();
                }
                case NEW_BUILDER: {
                    return new ActionButton.Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"buttonLabel_", "actionUrl_"};
                    String info = "";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ActionButton> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionButton.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionButton.class, DEFAULT_INSTANCE);
        }
    }

    public interface ActionButtonOrBuilder
            extends MessageLiteOrBuilder {
        String getButtonLabel();
        ByteString getButtonLabelBytes();
        String getActionUrl();
        ByteString getActionUrlBytes();
        @Override
        MessageLite getDefaultInstanceForType();
        @Override
        boolean isInitialized();
    }
}
