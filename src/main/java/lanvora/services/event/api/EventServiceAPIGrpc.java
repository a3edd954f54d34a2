package lanvora.services.event.api;

@io.grpc.stub.annotations.GrpcGenerated
public final class EventServiceAPIGrpc {

  /**
   * Must equal the service name the server registers. Changing it alters every full method name,
   * so calls stop matching.
   */
  public static final java.lang.String SERVICE_NAME = "lanvora.services.event.api.EventServiceAPI";

  private static volatile io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;

  public static io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest,
      lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod() {
    io.grpc.MethodDescriptor<lanvora.services.event.api.EventServiceApi.SendEventsRequest, lanvora.services.event.api.EventServiceApi.SendEventsResponse> getSendEventsMethod;
    // Double-checked lazy init. The volatile field is read into a local so the fast path reads it
    // once. The second check under the class lock stops two threads from each building and
    // publishing a separate descriptor.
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
              .g(true)
              .d(io.grpc.protobuf.lite.ProtoLiteUtils.a(
                  lanvora.services.event.api.EventServiceApi.SendEventsRequest.getDefaultInstance()))
              .e(io.grpc.protobuf.lite.ProtoLiteUtils.a(
                  lanvora.services.event.api.EventServiceApi.SendEventsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEventsMethod;
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public interface AsyncService {
  }

  /**
   * Base class for the server implementation of the service EventServiceAPI.
   */
  public static abstract class EventServiceAPIImplBase
      implements io.grpc.BindableService, AsyncService {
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
     * AbstractStub calls build to copy the stub whenever call options change, for example
     * withDeadline. Returning the concrete type keeps chained calls typed.
     */
    @java.lang.Override
    public final EventServiceAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new EventServiceAPIStub(channel, callOptions);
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
  }

  /**
   * Must match the only case in MethodHandlers.invoke. Any other id reaches AssertionError.
   */
  private static final int METHODID_SEND_EVENTS = 0;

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
          io.grpc.stub.ServerCalls.b(getSendEventsMethod(), responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public final io.grpc.stub.StreamObserver<Req> invoke() {
      // No streaming methods exist, so this overload always throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }
}
