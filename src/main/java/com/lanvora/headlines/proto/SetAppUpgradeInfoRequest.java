package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class SetAppUpgradeInfoRequest extends
    GeneratedMessageLite<
        SetAppUpgradeInfoRequest, SetAppUpgradeInfoRequest.Builder> implements
    SetAppUpgradeInfoRequestOrBuilder {
  private SetAppUpgradeInfoRequest() {
    unlockType_ = 0;
  }
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static void setAppContext(SetAppUpgradeInfoRequest request, AppContext value) {
    value.getClass();
    request.appContext_ = value;
    request.bitField0_ |= 0x00000001;
  }

  // Merges into an existing non-default context, otherwise replaces it.
  public static void mergeAppContext(SetAppUpgradeInfoRequest request, AppContext value) {
    value.getClass();
    AppContext current = request.appContext_;
    if (current != null && current != AppContext.getDefaultInstance()) {
      request.appContext_ =
          AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    request.bitField0_ |= 0x00000001;
  }

  public static void clearAppContext(SetAppUpgradeInfoRequest request) {
    request.appContext_ = null;
    request.bitField0_ &= ~0x00000001;
  }

  public static final int UNLOCK_TYPE_FIELD_NUMBER = 2;
  private int unlockType_;
  @Override
  public int getUnlockTypeValue() {
    return unlockType_;
  }
  @Override
  public UnlockType getUnlockType() {
    UnlockType result = UnlockType.forNumber(unlockType_);
    return result == null ? UnlockType.UNRECOGNIZED : result;
  }

  public static void setUnlockTypeValue(SetAppUpgradeInfoRequest request, int value) {
    request.unlockType_ = value;
  }

  public static void setUnlockType(SetAppUpgradeInfoRequest request, UnlockType value) {
    request.unlockType_ = value.getNumber();
  }

  public static void clearUnlockType(SetAppUpgradeInfoRequest request) {
    request.unlockType_ = 0;
  }

  public static SetAppUpgradeInfoRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SetAppUpgradeInfoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SetAppUpgradeInfoRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SetAppUpgradeInfoRequest, Builder> implements
      SetAppUpgradeInfoRequestOrBuilder {
    public Builder(SetAppUpgradeInfoRequest lite) {
      super((SetAppUpgradeInfoRequest) lite);
    }


    public Builder setAppContext(com.lanvora.headlines.proto.AppContext value) {
      copyOnWrite();
      SetAppUpgradeInfoRequest.setAppContext(instance, value);
      return this;
    }
    public Builder setAppContext(
        AppContext.Builder builderForValue) {
      copyOnWrite();
      SetAppUpgradeInfoRequest.setAppContext(instance, builderForValue.build());
      return this;
    }
    public Builder clearAppContext() {
      copyOnWrite();
      SetAppUpgradeInfoRequest.clearAppContext(instance);
      return this;
    }
    @Override
    public com.lanvora.headlines.proto.AppContext getAppContext() {
      return instance.getAppContext();
    }
    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    public Builder mergeAppContext(com.lanvora.headlines.proto.AppContext value) {
      copyOnWrite();
      SetAppUpgradeInfoRequest.mergeAppContext(instance, value);
      return this;
    }

    public Builder setUnlockTypeValue(int value) {
      copyOnWrite();
      SetAppUpgradeInfoRequest.setUnlockTypeValue(instance, value);
      return this;
    }
    public Builder setUnlockType(UnlockType value) {
      copyOnWrite();
      SetAppUpgradeInfoRequest.setUnlockType(instance, value);
      return this;
    }
    public Builder clearUnlockType() {
      copyOnWrite();
      SetAppUpgradeInfoRequest.clearUnlockType(instance);
      return this;
    }
    @Override
    public int getUnlockTypeValue() {
      return instance.getUnlockTypeValue();
    }
    @Override
    public UnlockType getUnlockType() {
      return instance.getUnlockType();
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object lite, Object unused) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SetAppUpgradeInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
            "unlockType_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SetAppUpgradeInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SetAppUpgradeInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SetAppUpgradeInfoRequest>(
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


  private static final SetAppUpgradeInfoRequest DEFAULT_INSTANCE;
  static {
    SetAppUpgradeInfoRequest defaultInstance = new SetAppUpgradeInfoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SetAppUpgradeInfoRequest.class, defaultInstance);
  }

  public static SetAppUpgradeInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SetAppUpgradeInfoRequest> PARSER;

  public static Parser<SetAppUpgradeInfoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
