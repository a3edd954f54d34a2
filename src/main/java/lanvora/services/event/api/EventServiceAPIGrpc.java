/*
 * Describes the single unary SendEvents RPC of the EventServiceAPI gRPC service and offers a
 * server binding plus three client stub styles for it. Everything hangs off getSendEventsMethod, a
 * lazily built descriptor that the stubs use to open calls and that bindService and
 * getServiceDescriptor register on the server side. A server implements AsyncService, directly or
 * by extending EventServiceAPIImplBase, and bindService wraps it in a MethodHandlers keyed by
 * METHODID_SEND_EVENTS that routes each request back to sendEvents. Clients obtain a stub from
 * newStub, newBlockingStub or newFutureStub; the three differ only in how the reply is delivered.
 */
package lanvora.services.event.api;

@io.grpc.stub.annotations.GrpcGenerated
public final class EventServiceAPIGrpc {

  /**
   * Prefixes the full method name and names the ServiceDescriptor, so client and server must agree
   * on it exactly.
   */
  public static final java.lang.String SERVICE_NAME = "lanvora.services.event.api.EventServiceAPI";

  /**
   * Null until the first getSendEventsMethod call; volatile so a thread that reads it non-null
   * also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;

  public static io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod() {
    io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest, lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;
    // Double-checked locking: the unlocked read lets later calls skip the lock, and the re-read
    // inside it keeps two racing threads from each building a descriptor.
    if ((getSendEventsMethod = EventServiceAPIGrpc.getSendEventsMethod) == null) {
      synchronized (EventServiceAPIGrpc.class) {
        if ((getSendEventsMethod = EventServiceAPIGrpc.getSendEventsMethod) == null) {
          // Unary descriptor named "lanvora.services.event.api.EventServiceAPI/SendEvents", because
          // generateFullMethodName joins service and method with "/". Its marshallers are built
          // from each message's default instance.
          EventServiceAPIGrpc.getSendEventsMethod = getSendEventsMethod =
              io.grpc.MethodDescriptor.<lanvora.services.event.api.EventServiceApi.SendEventsRequest, lanvora.services.event.api.EventServiceApi.SendEventsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendEvents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  lanvora.services.event.api.EventServiceApi.SendEventsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  lanvora.services.event.api.EventServiceApi.SendEventsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEventsMethod;
  }

  /**
   * Built on demand by getServiceDescriptor under the same class lock as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public interface AsyncService {

    /**
     */
    default void sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request,
        io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse> responseObserver) {
      // Answers with an UNIMPLEMENTED status on the observer rather than throwing, so an
      // implementation that skips this override still binds but fails each call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendEventsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service EventServiceAPI.
   */
  public static abstract class EventServiceAPIImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses supply only sendEvents; binding always goes through the static
     * bindService with this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return EventServiceAPIGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service EventServiceAPI.
   */
  public static final class EventServiceAPIStub
      extends io.grpc.stub.AbstractAsyncStub<EventServiceAPIStub> {
    public EventServiceAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make the copy returned by withDeadline, withOption and similar
     * methods, keeping the same channel with new CallOptions.
     */
    @java.lang.Override
    public final EventServiceAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIStub(channel, callOptions);
    }

    /**
     */
    public void sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request,
        io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse> responseObserver) {
      // Returns at once; the single response or the error arrives later on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendEventsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service EventServiceAPI.
   */
  public static final class EventServiceAPIBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<EventServiceAPIBlockingStub> {
    public EventServiceAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final EventServiceAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIBlockingStub(channel, callOptions);
    }

    /**
     */
    public lanvora.services.event.api.EventServiceApi.SendEventsResponse sendEvents(lanvora.services.event.api.EventServiceApi.SendEventsRequest request) {
      // Blocks the calling thread until the response arrives and throws StatusRuntimeException
      // when the call ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendEventsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service EventServiceAPI.
   */
  public static final class EventServiceAPIFutureStub
      extends io.grpc.stub.AbstractFutureStub<EventServiceAPIFutureStub> {
    public EventServiceAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final EventServiceAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<lanvora.services.event.api.EventServiceApi.SendEventsResponse> sendEvents(
        lanvora.services.event.api.EventServiceApi.SendEventsRequest request) {
      // The future completes with the response or fails with the call's status, and cancelling it
      // cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendEventsMethod(), getCallOptions()), request);
    }
  }

  /**
   * The id MethodHandlers switches on; bindService passes it and it is the only id with a case.
   */
  private static final int METHODID_SEND_EVENTS = 0;

  /**
   * Implements all four ServerCalls handler interfaces so one class can serve any method kind;
   * bindService registers it only through asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SEND_EVENTS:
          serviceImpl.sendEvents((lanvora.services.event.api.EventServiceApi.SendEventsRequest) request,
              (io.grpc.stub.StreamObserver<lanvora.services.event.api.EventServiceApi.SendEventsResponse>) responseObserver);
          break;
        default:
          // Only id 0 maps to a method; any other id passed to the constructor ends here.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming-request methods exist, so every id throws; asyncUnaryCall never calls this
      // overload.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    /**
     * Stores the implementation and the method this handler serves; neither field is reassigned
     * after construction.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }
  }

  /**
   * Not instantiable; all members are static or nested.
   */
  private EventServiceAPIGrpc() {}

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EventServiceAPIStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses the factory to build the stub with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIStub>() {
        @java.lang.Override
        public EventServiceAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIStub(channel, callOptions);
        }
      };
    return EventServiceAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EventServiceAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIBlockingStub>() {
        @java.lang.Override
        public EventServiceAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIBlockingStub(channel, callOptions);
        }
      };
    return EventServiceAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static EventServiceAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same pattern again, producing the ListenableFuture variant.
    io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<EventServiceAPIFutureStub>() {
        @java.lang.Override
        public EventServiceAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new EventServiceAPIFutureStub(channel, callOptions);
        }
      };
    return EventServiceAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Pairs the service descriptor with one unary handler that adapts the given service's
   * sendEvents; the result is what a server builder's addService takes.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSendEventsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              lanvora.services.event.api.EventServiceApi.SendEventsRequest,
              lanvora.services.event.api.EventServiceApi.SendEventsResponse>(
                service, METHODID_SEND_EVENTS)))
        .build();
  }

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked locking as getSendEventsMethod; Java monitors are reentrant, so calling
    // getSendEventsMethod while holding the class lock cannot deadlock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (EventServiceAPIGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendEventsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
