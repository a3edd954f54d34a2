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

/**
 * Protobuf type {@code GetPersonalizeScreenConfigurationResponse}
 */
public final class GetPersonalizeScreenConfigurationResponse extends
        GeneratedMessageLite<GetPersonalizeScreenConfigurationResponse, GetPersonalizeScreenConfigurationResponse.Builder>
        implements GetPersonalizeScreenConfigurationResponseOrBuilder {

    public GetPersonalizeScreenConfigurationResponse() {
        title_ = "";
        description_ = "";
    }
    private int bitField0_;
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;
    /**
     * <code>string title = 1;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 1;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 1;</code>
     * @param value The title to set.
     */
    public static void setTitle(GetPersonalizeScreenConfigurationResponse response,
            String value) {
        value.getClass();

        response.title_ = value;
    }
    /**
     * <code>string title = 1;</code>
     */
    public static void clearTitle(GetPersonalizeScreenConfigurationResponse response) {

        response.title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 1;</code>
     * @param value The bytes for title to set.
     */
    public static void setTitleBytes(GetPersonalizeScreenConfigurationResponse response,
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.title_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;
    /**
     * <code>string description = 2;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
        return description_;
    }
    /**
     * <code>string description = 2;</code>
     * @return The bytes for description.
     */
    @Override
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 2;</code>
     * @param value The description to set.
     */
    public static void setDescription(GetPersonalizeScreenConfigurationResponse response,
            String value) {
        value.getClass();

        response.description_ = value;
    }
    /**
     * <code>string description = 2;</code>
     */
    public static void clearDescription(GetPersonalizeScreenConfigurationResponse response) {

        response.description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 2;</code>
     * @param value The bytes for description to set.
     */
    public static void setDescriptionBytes(GetPersonalizeScreenConfigurationResponse response,
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response.description_ = value.toStringUtf8();

    }

    public static final int ACTION_BUTTON_FIELD_NUMBER = 3;
    private ActionButton actionButton_;
    @Override
    public boolean hasActionButton() {
        return ((bitField0_ & 1) != 0);
    }
    @Override
    public ActionButton getActionButton() {
        return actionButton_ == null ? ActionButton.getDefaultInstance() : actionButton_;
    }
    public static void setActionButton(GetPersonalizeScreenConfigurationResponse response, ActionButton value) {
        value.getClass();
        response.actionButton_ = value;
        response.bitField0_ |= 1;
    }
    public static void mergeActionButton(GetPersonalizeScreenConfigurationResponse response, ActionButton value) {
        value.getClass();
        if (response.actionButton_ != null &&
                response.actionButton_ != ActionButton.getDefaultInstance()) {
            response.actionButton_ =
                    ActionButton.newBuilder(response.actionButton_).mergeFrom(value).buildPartial();
        } else {
            response.actionButton_ = value;
        }
        response.bitField0_ |= 1;
    }
    public static void clearActionButton(GetPersonalizeScreenConfigurationResponse response) {  response.actionButton_ = null;
        response.bitField0_ = (response.bitField0_ & ~1);
    }

    public static final int MINIMUM_TOPICS_SELECTED_FIELD_NUMBER = 4;
    private int minimumTopicsSelected_;
    /**
     * @return The minimumTopicsSelected.
     */
    @Override
    public int getMinimumTopicsSelected() {
        return minimumTopicsSelected_;
    }
    /**
     * @param value The minimumTopicsSelected to set.
     */
    public static void setMinimumTopicsSelected(GetPersonalizeScreenConfigurationResponse response, int value) {

        response.minimumTopicsSelected_ = value;
    }
    public static void clearMinimumTopicsSelected(GetPersonalizeScreenConfigurationResponse response) {

        response.minimumTopicsSelected_ = 0;
    }

    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }
    public static GetPersonalizeScreenConfigurationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPersonalizeScreenConfigurationResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input);
    }
    public static GetPersonalizeScreenConfigurationResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return  DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetPersonalizeScreenConfigurationResponse prototype) {
        return  DEFAULT_INSTANCE.createBuilder(prototype);
    }


    /**
     * Protobuf type {@code GetPersonalizeScreenConfigurationResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPersonalizeScreenConfigurationResponse, Builder> implements
            GetPersonalizeScreenConfigurationResponseOrBuilder {
        // Construct using GetPersonalizeScreenConfigurationResponse.newBuilder()
        public Builder(GetPersonalizeScreenConfigurationResponse lite) {
            super(lite);
        }


        /**
         * <code>string title = 1;</code>
         * @return The title.
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 1;</code>
         * @return The bytes for title.
         */
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 1;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setTitle(instance, value);
            return this;
        }
        /**
         * <code>string title = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearTitle(instance);
            return this;
        }
        /**
         * <code>string title = 1;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setTitleBytes(instance, value);
            return this;
        }

        /**
         * <code>string description = 2;</code>
         * @return The description.
         */
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <code>string description = 2;</code>
         * @return The bytes for description.
         */
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <code>string description = 2;</code>
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setDescription(instance, value);
            return this;
        }
        /**
         * <code>string description = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearDescription(instance);
            return this;
        }
        /**
         * <code>string description = 2;</code>
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setDescriptionBytes(instance, value);
            return this;
        }

        @Override
        public boolean hasActionButton() {
            return instance.hasActionButton();
        }
        @Override
        public ActionButton getActionButton() {
            return instance.getActionButton();
        }
        public Builder setActionButton(ActionButton value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setActionButton(instance, value);
            return this;
        }
        public Builder setActionButton(
                ActionButton.Builder builderForValue) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setActionButton(instance, builderForValue.build());
            return this;
        }
        public Builder mergeActionButton(ActionButton value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.mergeActionButton(instance, value);
            return this;
        }
        public Builder clearActionButton() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearActionButton(instance);
            return this;
        }

        /**
         * @return The minimumTopicsSelected.
         */
        @Override
        public int getMinimumTopicsSelected() {
            return instance.getMinimumTopicsSelected();
        }
        /**
         * @param value The minimumTopicsSelected to set.
         * @return This builder for chaining.
         */
        public Builder setMinimumTopicsSelected(int value) {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.setMinimumTopicsSelected(instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearMinimumTopicsSelected() {
            copyOnWrite();
            GetPersonalizeScreenConfigurationResponse.clearMinimumTopicsSelected(instance);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object lite, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPersonalizeScreenConfigurationResponse();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
            "bitField0_",
            "title_",
            "description_",
            "actionButton_",
            "minimumTopicsSelected_",
          };
                String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u0004";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetPersonalizeScreenConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPersonalizeScreenConfigurationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetPersonalizeScreenConfigurationResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final GetPersonalizeScreenConfigurationResponse DEFAULT_INSTANCE;
    static {
        GetPersonalizeScreenConfigurationResponse defaultInstance = new GetPersonalizeScreenConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPersonalizeScreenConfigurationResponse.class, defaultInstance);
    }

    public static GetPersonalizeScreenConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPersonalizeScreenConfigurationResponse> PARSER;

    public static Parser<GetPersonalizeScreenConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ActionButton extends
            GeneratedMessageLite<ActionButton, ActionButton.Builder> implements
            ActionButtonOrBuilder {
        public ActionButton() {
            buttonLabel_ = "";
            actionUrl_ = "";
        }
        public static final int BUTTON_LABEL_FIELD_NUMBER = 1;
        private String buttonLabel_;
        /**
         * <code>string button_label = 1;</code>
         * @return The buttonLabel.
         */
        @Override
        public String getButtonLabel() {
            return buttonLabel_;
        }
        /**
         * <code>string button_label = 1;</code>
         * @return The bytes for buttonLabel.
         */
        @Override
        public ByteString
        getButtonLabelBytes() {
            return ByteString.copyFromUtf8(buttonLabel_);
        }
        /**
         * <code>string button_label = 1;</code>
         * @param value The buttonLabel to set.
         */
        public static void setButtonLabel(ActionButton button,
                String value) {
            value.getClass();

            button.buttonLabel_ = value;
        }
        /**
         * <code>string button_label = 1;</code>
         */
        public static void clearButtonLabel(ActionButton button) {

            button.buttonLabel_ = getDefaultInstance().getButtonLabel();
        }
        /**
         * <code>string button_label = 1;</code>
         * @param value The bytes for buttonLabel to set.
         */
        public static void setButtonLabelBytes(ActionButton button,
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            button.buttonLabel_ = value.toStringUtf8();

        }

        public static final int ACTION_URL_FIELD_NUMBER = 2;
        private String actionUrl_;
        /**
         * <code>string action_url = 2;</code>
         * @return The actionUrl.
         */
        @Override
        public String getActionUrl() {
            return actionUrl_;
        }
        /**
         * <code>string action_url = 2;</code>
         * @return The bytes for actionUrl.
         */
        @Override
        public ByteString
        getActionUrlBytes() {
            return ByteString.copyFromUtf8(actionUrl_);
        }
        /**
         * <code>string action_url = 2;</code>
         * @param value The actionUrl to set.
         */
        public static void setActionUrl(ActionButton button,
                String value) {
            value.getClass();

            button.actionUrl_ = value;
        }
        /**
         * <code>string action_url = 2;</code>
         */
        public static void clearActionUrl(ActionButton button) {

            button.actionUrl_ = getDefaultInstance().getActionUrl();
        }
        /**
         * <code>string action_url = 2;</code>
         * @param value The bytes for actionUrl to set.
         */
        public static void setActionUrlBytes(ActionButton button,
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            button.actionUrl_ = value.toStringUtf8();

        }

        public static ActionButton parseFrom(
                ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ActionButton parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActionButton parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ActionButton parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActionButton parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ActionButton parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActionButton parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    input);
        }
        public static ActionButton parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    input, extensionRegistry);
        }
        public static ActionButton parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ActionButton parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ActionButton parseFrom(
                CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    input);
        }
        public static ActionButton parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return  DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ActionButton prototype) {
            return  DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ActionButton, Builder> implements
                ActionButtonOrBuilder {
            // Construct using com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse.ActionButton.newBuilder()
            public Builder(ActionButton lite) {
                super(lite);
            }


            /**
             * <code>string button_label = 1;</code>
             * @return The buttonLabel.
             */
            @Override
            public String getButtonLabel() {
                return instance.getButtonLabel();
            }
            /**
             * <code>string button_label = 1;</code>
             * @return The bytes for buttonLabel.
             */
            @Override
            public ByteString
            getButtonLabelBytes() {
                return instance.getButtonLabelBytes();
            }
            /**
             * <code>string button_label = 1;</code>
             * @param value The buttonLabel to set.
             * @return This builder for chaining.
             */
            public Builder setButtonLabel(
                    String value) {
                copyOnWrite();
                ActionButton.setButtonLabel(instance, value);
                return this;
            }
            /**
             * <code>string button_label = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearButtonLabel() {
                copyOnWrite();
                ActionButton.clearButtonLabel(instance);
                return this;
            }
            /**
             * <code>string button_label = 1;</code>
             * @param value The bytes for buttonLabel to set.
             * @return This builder for chaining.
             */
            public Builder setButtonLabelBytes(
                    ByteString value) {
                copyOnWrite();
                ActionButton.setButtonLabelBytes(instance, value);
                return this;
            }

            /**
             * <code>string action_url = 2;</code>
             * @return The actionUrl.
             */
            @Override
            public String getActionUrl() {
                return instance.getActionUrl();
            }
            /**
             * <code>string action_url = 2;</code>
             * @return The bytes for actionUrl.
             */
            @Override
            public ByteString
            getActionUrlBytes() {
                return instance.getActionUrlBytes();
            }
            /**
             * <code>string action_url = 2;</code>
             * @param value The actionUrl to set.
             * @return This builder for chaining.
             */
            public Builder setActionUrl(
                    String value) {
                copyOnWrite();
                ActionButton.setActionUrl(instance, value);
                return this;
            }
            /**
             * <code>string action_url = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearActionUrl() {
                copyOnWrite();
                ActionButton.clearActionUrl(instance);
                return this;
            }
            /**
             * <code>string action_url = 2;</code>
             * @param value The bytes for actionUrl to set.
             * @return This builder for chaining.
             */
            public Builder setActionUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ActionButton.setActionUrlBytes(instance, value);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object lite, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionButton();
                }
                case NEW_BUILDER: {
                    return new Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
              "buttonLabel_",
              "actionUrl_",
            };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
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
                                parser =
                                        new DefaultInstanceBasedParser<ActionButton>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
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


        private static final ActionButton DEFAULT_INSTANCE;
        static {
            ActionButton defaultInstance = new ActionButton();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ActionButton.class, defaultInstance);
        }

        public static ActionButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ActionButton> PARSER;

        public static Parser<ActionButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ActionButtonOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string button_label = 1;</code>
         * @return The buttonLabel.
         */
        String getButtonLabel();
        /**
         * <code>string button_label = 1;</code>
         * @return The bytes for buttonLabel.
         */
        ByteString
        getButtonLabelBytes();

        /**
         * <code>string action_url = 2;</code>
         * @return The actionUrl.
         */
        String getActionUrl();
        /**
         * <code>string action_url = 2;</code>
         * @return The bytes for actionUrl.
         */
        ByteString
        getActionUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
