package syvelin;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import common.CommonEconomict;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WithdrawApp {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_syvelin_PreWithdrawOrderRequest_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_syvelin_PreWithdrawOrderRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_syvelin_PreWithdrawOrderResponse_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_syvelin_PreWithdrawOrderResponse_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_syvelin_GetWithdrawListRequest_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_syvelin_GetWithdrawListRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_syvelin_GetWithdrawListResponse_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_syvelin_GetWithdrawListResponse_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_fieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001asyvelin/withdraw_app.proto\u0012\u0011golemon_economict\u001a\u001dcommon/common_economict.proto\"D\n\u0017PreWithdrawOrderRequest\u0012\u0013\n\u000bwithdraw_id\u0018\u0001 \u0001(\t\u0012\u0014\n\fwithdraw_way\u0018\u0002 \u0001(\r\"f\n\u0018PreWithdrawOrderResponse\u0012\u0019\n\u0011withdraw_order_id\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fdiamond_balance\u0018\u0002 \u0001(\u0002\u0012\u0016\n\u000ediamond_income\u0018\u0003 \u0001(\u0002\"\u0018\n\u0016GetWithdrawListRequest\"\u00e9\u0001\n\u0017GetWithdrawListResponse\u0012E\n\u0004list\u0018\u0001 \u0003(\u000b27.golemon_economict.GetWithdrawListResponse.WithdrawInfo\u001a\u0086\u0001\n\fWithdrawInfo\u0012\u0013\n\u000bwithdraw_id\u0018\u0001 \u0001(\t\u0012/\n\fproduct_name\u0018\u0002 \u0001(\u000b2\u0019.common.MultiLanguageName\u0012\u000f\n\u0007diamond\u0018\u0003 \u0001(\u0002\u0012\r\n\u0005price\u0018\u0004 \u0001(\u0002\u0012\u0010\n\bcurrency\u0018\u0005 \u0001(\tBEZCgitlab.vendor.example/dralerel-public/pb/syvelin;dralerel_economictb\u0006proto3"},
                new Descriptors.FileDescriptor[]{CommonEconomict.getDescriptor()});
        internal_static_syvelin_PreWithdrawOrderRequest_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_syvelin_PreWithdrawOrderRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_syvelin_PreWithdrawOrderRequest_descriptor, new String[]{"WithdrawId", "WithdrawWay"});
        internal_static_syvelin_PreWithdrawOrderResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_syvelin_PreWithdrawOrderResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_syvelin_PreWithdrawOrderResponse_descriptor, new String[]{"WithdrawOrderId", "DiamondBalance", "DiamondIncome"});
        internal_static_syvelin_GetWithdrawListRequest_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        internal_static_syvelin_GetWithdrawListRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_syvelin_GetWithdrawListRequest_descriptor, new String[0]);
        internal_static_syvelin_GetWithdrawListResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        internal_static_syvelin_GetWithdrawListResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_syvelin_GetWithdrawListResponse_descriptor, new String[]{"List"});
        internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor = (Descriptors.Descriptor)internal_static_syvelin_GetWithdrawListResponse_descriptor.getNestedTypes().get(0);
        internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor, new String[]{"WithdrawId", "ProductName", "Diamond", "Price", "Currency"});
        CommonEconomict.getDescriptor();
    }

    private WithdrawApp() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry onEach) {
        registerAllExtensions((ExtensionRegistryLite)onEach);
    }

    public static void registerAllExtensions(ExtensionRegistryLite onEach) {}

    public static final class PreWithdrawOrderRequest extends GeneratedMessageV3 implements PreWithdrawOrderRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int WITHDRAW_ID_FIELD_NUMBER = 1;
        private volatile Object withdrawId_;
        public static final int WITHDRAW_WAY_FIELD_NUMBER = 2;
        private int withdrawWay_;
        private byte memoizedIsInitialized;
        private static final PreWithdrawOrderRequest DEFAULT_INSTANCE = new PreWithdrawOrderRequest();
        private static final Parser<PreWithdrawOrderRequest> PARSER = new AbstractParser<PreWithdrawOrderRequest>() {
            @Override
            public PreWithdrawOrderRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PreWithdrawOrderRequest(input, extensionRegistry);
            }
        };

        private PreWithdrawOrderRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PreWithdrawOrderRequest() {
            this.memoizedIsInitialized = -1;
            this.withdrawId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PreWithdrawOrderRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WithdrawApp.internal_static_syvelin_PreWithdrawOrderRequest_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawApp.internal_static_syvelin_PreWithdrawOrderRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PreWithdrawOrderRequest.class, PreWithdrawOrderRequest.Builder.class);
        }

        public String getWithdrawId() {
            Object ref = this.withdrawId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.withdrawId_ = s;
                return s;
            }
        }

        public ByteString getWithdrawIdBytes() {
            Object ref = this.withdrawId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.withdrawId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getWithdrawWay() {
            return this.withdrawWay_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getWithdrawIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.withdrawId_);
            }

            if (this.withdrawWay_ != 0) {
                output.writeUInt32(2, this.withdrawWay_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getWithdrawIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.withdrawId_);
                }

                if (this.withdrawWay_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.withdrawWay_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PreWithdrawOrderRequest)) {
                return super.equals(obj);
            } else {
                PreWithdrawOrderRequest other = (PreWithdrawOrderRequest)obj;
                if (!this.getWithdrawId().equals(other.getWithdrawId())) {
                    return false;
                } else if (this.getWithdrawWay() != other.getWithdrawWay()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getWithdrawId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getWithdrawWay();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PreWithdrawOrderRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PreWithdrawOrderRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PreWithdrawOrderRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PreWithdrawOrderRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PreWithdrawOrderRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PreWithdrawOrderRequest> parser() {
            return PARSER;
        }

        public Parser<PreWithdrawOrderRequest> getParserForType() {
            return PARSER;
        }

        public PreWithdrawOrderRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private PreWithdrawOrderRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.withdrawId_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.withdrawWay_ = input.readUInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PreWithdrawOrderRequestOrBuilder {
            private Object withdrawId_;
            private int withdrawWay_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderRequest_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(PreWithdrawOrderRequest.class, Builder.class);
            }

            private Builder() {
                this.withdrawId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.withdrawId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PreWithdrawOrderRequest.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.withdrawId_ = "";
                this.withdrawWay_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderRequest_descriptor;
            }

            public PreWithdrawOrderRequest getDefaultInstanceForType() {
                return PreWithdrawOrderRequest.getDefaultInstance();
            }

            public PreWithdrawOrderRequest build() {
                PreWithdrawOrderRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PreWithdrawOrderRequest buildPartial() {
                PreWithdrawOrderRequest result = new PreWithdrawOrderRequest(this);
                result.withdrawId_ = this.withdrawId_;
                result.withdrawWay_ = this.withdrawWay_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PreWithdrawOrderRequest) {
                    return this.mergeFrom((PreWithdrawOrderRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PreWithdrawOrderRequest other) {
                if (other == PreWithdrawOrderRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getWithdrawId().isEmpty()) {
                        this.withdrawId_ = other.withdrawId_;
                        this.onChanged();
                    }

                    if (other.getWithdrawWay() != 0) {
                        this.setWithdrawWay(other.getWithdrawWay());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PreWithdrawOrderRequest parsedMessage = null;

                try {
                    parsedMessage = (PreWithdrawOrderRequest)PreWithdrawOrderRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PreWithdrawOrderRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getWithdrawId() {
                Object ref = this.withdrawId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.withdrawId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getWithdrawIdBytes() {
                Object ref = this.withdrawId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.withdrawId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setWithdrawId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.withdrawId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearWithdrawId() {
                this.withdrawId_ = PreWithdrawOrderRequest.getDefaultInstance().getWithdrawId();
                this.onChanged();
                return this;
            }

            public Builder setWithdrawIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.withdrawId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getWithdrawWay() {
                return this.withdrawWay_;
            }

            public Builder setWithdrawWay(int value) {
                this.withdrawWay_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWithdrawWay() {
                this.withdrawWay_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface PreWithdrawOrderRequestOrBuilder extends MessageOrBuilder {
        String getWithdrawId();

        ByteString getWithdrawIdBytes();

        int getWithdrawWay();
    }

    public static final class PreWithdrawOrderResponse extends GeneratedMessageV3 implements PreWithdrawOrderResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int WITHDRAW_ORDER_ID_FIELD_NUMBER = 1;
        private volatile Object withdrawOrderId_;
        public static final int DIAMOND_BALANCE_FIELD_NUMBER = 2;
        private float diamondBalance_;
        public static final int DIAMOND_INCOME_FIELD_NUMBER = 3;
        private float diamondIncome_;
        private byte memoizedIsInitialized;
        private static final PreWithdrawOrderResponse DEFAULT_INSTANCE = new PreWithdrawOrderResponse();
        private static final Parser<PreWithdrawOrderResponse> PARSER = new AbstractParser<PreWithdrawOrderResponse>() {
            @Override
            public PreWithdrawOrderResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PreWithdrawOrderResponse(input, extensionRegistry);
            }
        };

        private PreWithdrawOrderResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PreWithdrawOrderResponse() {
            this.memoizedIsInitialized = -1;
            this.withdrawOrderId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PreWithdrawOrderResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WithdrawApp.internal_static_syvelin_PreWithdrawOrderResponse_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawApp.internal_static_syvelin_PreWithdrawOrderResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PreWithdrawOrderResponse.class, PreWithdrawOrderResponse.Builder.class);
        }

        public String getWithdrawOrderId() {
            Object ref = this.withdrawOrderId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.withdrawOrderId_ = s;
                return s;
            }
        }

        public ByteString getWithdrawOrderIdBytes() {
            Object ref = this.withdrawOrderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.withdrawOrderId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public float getDiamondBalance() {
            return this.diamondBalance_;
        }

        public float getDiamondIncome() {
            return this.diamondIncome_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getWithdrawOrderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.withdrawOrderId_);
            }

            if (this.diamondBalance_ != 0.0F) {
                output.writeFloat(2, this.diamondBalance_);
            }

            if (this.diamondIncome_ != 0.0F) {
                output.writeFloat(3, this.diamondIncome_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getWithdrawOrderIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.withdrawOrderId_);
                }

                if (this.diamondBalance_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(2, this.diamondBalance_);
                }

                if (this.diamondIncome_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(3, this.diamondIncome_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof PreWithdrawOrderResponse)) {
                return super.equals(obj);
            } else {
                PreWithdrawOrderResponse other = (PreWithdrawOrderResponse)obj;
                if (!this.getWithdrawOrderId().equals(other.getWithdrawOrderId())) {
                    return false;
                } else if (Float.floatToIntBits(this.getDiamondBalance()) != Float.floatToIntBits(other.getDiamondBalance())) {
                    return false;
                } else if (Float.floatToIntBits(this.getDiamondIncome()) != Float.floatToIntBits(other.getDiamondIncome())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getWithdrawOrderId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + Float.floatToIntBits(this.getDiamondBalance());
                hash = 37 * hash + 3;
                hash = 53 * hash + Float.floatToIntBits(this.getDiamondIncome());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static PreWithdrawOrderResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PreWithdrawOrderResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PreWithdrawOrderResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PreWithdrawOrderResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PreWithdrawOrderResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PreWithdrawOrderResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PreWithdrawOrderResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PreWithdrawOrderResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PreWithdrawOrderResponse> parser() {
            return PARSER;
        }

        public Parser<PreWithdrawOrderResponse> getParserForType() {
            return PARSER;
        }

        public PreWithdrawOrderResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private PreWithdrawOrderResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.withdrawOrderId_ = input.readStringRequireUtf8();
                            break;
                        case 21:
                            this.diamondBalance_ = input.readFloat();
                            break;
                        case 29:
                            this.diamondIncome_ = input.readFloat();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PreWithdrawOrderResponseOrBuilder {
            private Object withdrawOrderId_;
            private float diamondBalance_;
            private float diamondIncome_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderResponse_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PreWithdrawOrderResponse.class, Builder.class);
            }

            private Builder() {
                this.withdrawOrderId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.withdrawOrderId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PreWithdrawOrderResponse.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.withdrawOrderId_ = "";
                this.diamondBalance_ = 0.0F;
                this.diamondIncome_ = 0.0F;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawApp.internal_static_syvelin_PreWithdrawOrderResponse_descriptor;
            }

            public PreWithdrawOrderResponse getDefaultInstanceForType() {
                return PreWithdrawOrderResponse.getDefaultInstance();
            }

            public PreWithdrawOrderResponse build() {
                PreWithdrawOrderResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PreWithdrawOrderResponse buildPartial() {
                PreWithdrawOrderResponse result = new PreWithdrawOrderResponse(this);
                result.withdrawOrderId_ = this.withdrawOrderId_;
                result.diamondBalance_ = this.diamondBalance_;
                result.diamondIncome_ = this.diamondIncome_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PreWithdrawOrderResponse) {
                    return this.mergeFrom((PreWithdrawOrderResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PreWithdrawOrderResponse other) {
                if (other == PreWithdrawOrderResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getWithdrawOrderId().isEmpty()) {
                        this.withdrawOrderId_ = other.withdrawOrderId_;
                        this.onChanged();
                    }

                    if (other.getDiamondBalance() != 0.0F) {
                        this.setDiamondBalance(other.getDiamondBalance());
                    }

                    if (other.getDiamondIncome() != 0.0F) {
                        this.setDiamondIncome(other.getDiamondIncome());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PreWithdrawOrderResponse parsedMessage = null;

                try {
                    parsedMessage = (PreWithdrawOrderResponse)PreWithdrawOrderResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PreWithdrawOrderResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getWithdrawOrderId() {
                Object ref = this.withdrawOrderId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.withdrawOrderId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getWithdrawOrderIdBytes() {
                Object ref = this.withdrawOrderId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.withdrawOrderId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setWithdrawOrderId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.withdrawOrderId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearWithdrawOrderId() {
                this.withdrawOrderId_ = PreWithdrawOrderResponse.getDefaultInstance().getWithdrawOrderId();
                this.onChanged();
                return this;
            }

            public Builder setWithdrawOrderIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.withdrawOrderId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public float getDiamondBalance() {
                return this.diamondBalance_;
            }

            public Builder setDiamondBalance(float value) {
                this.diamondBalance_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDiamondBalance() {
                this.diamondBalance_ = 0.0F;
                this.onChanged();
                return this;
            }

            public float getDiamondIncome() {
                return this.diamondIncome_;
            }

            public Builder setDiamondIncome(float value) {
                this.diamondIncome_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDiamondIncome() {
                this.diamondIncome_ = 0.0F;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface PreWithdrawOrderResponseOrBuilder extends MessageOrBuilder {
        String getWithdrawOrderId();

        ByteString getWithdrawOrderIdBytes();

        float getDiamondBalance();

        float getDiamondIncome();
    }

    public static final class GetWithdrawListRequest extends GeneratedMessageV3 implements GetWithdrawListRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        private static final GetWithdrawListRequest DEFAULT_INSTANCE = new GetWithdrawListRequest();
        private static final Parser<GetWithdrawListRequest> PARSER = new AbstractParser<GetWithdrawListRequest>() {
            @Override
            public GetWithdrawListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetWithdrawListRequest(input, extensionRegistry);
            }
        };

        private GetWithdrawListRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetWithdrawListRequest() {
            this.memoizedIsInitialized = -1;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetWithdrawListRequest();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WithdrawApp.internal_static_syvelin_GetWithdrawListRequest_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawApp.internal_static_syvelin_GetWithdrawListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetWithdrawListRequest.class, GetWithdrawListRequest.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetWithdrawListRequest)) {
                return super.equals(obj);
            } else {
                GetWithdrawListRequest other = (GetWithdrawListRequest)obj;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetWithdrawListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetWithdrawListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetWithdrawListRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetWithdrawListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetWithdrawListRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetWithdrawListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetWithdrawListRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetWithdrawListRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetWithdrawListRequest> parser() {
            return PARSER;
        }

        public Parser<GetWithdrawListRequest> getParserForType() {
            return PARSER;
        }

        public GetWithdrawListRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private GetWithdrawListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetWithdrawListRequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListRequest_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetWithdrawListRequest.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetWithdrawListRequest.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListRequest_descriptor;
            }

            public GetWithdrawListRequest getDefaultInstanceForType() {
                return GetWithdrawListRequest.getDefaultInstance();
            }

            public GetWithdrawListRequest build() {
                GetWithdrawListRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetWithdrawListRequest buildPartial() {
                GetWithdrawListRequest result = new GetWithdrawListRequest(this);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetWithdrawListRequest) {
                    return this.mergeFrom((GetWithdrawListRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetWithdrawListRequest other) {
                if (other == GetWithdrawListRequest.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetWithdrawListRequest parsedMessage = null;

                try {
                    parsedMessage = (GetWithdrawListRequest)GetWithdrawListRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetWithdrawListRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface GetWithdrawListRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class GetWithdrawListResponse extends GeneratedMessageV3 implements GetWithdrawListResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int LIST_FIELD_NUMBER = 1;
        private List<WithdrawInfo> list_;
        private byte memoizedIsInitialized;
        private static final GetWithdrawListResponse DEFAULT_INSTANCE = new GetWithdrawListResponse();
        private static final Parser<GetWithdrawListResponse> PARSER = new AbstractParser<GetWithdrawListResponse>() {
            @Override
            public GetWithdrawListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetWithdrawListResponse(input, extensionRegistry);
            }
        };

        private GetWithdrawListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetWithdrawListResponse() {
            this.memoizedIsInitialized = -1;
            this.list_ = Collections.emptyList();
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetWithdrawListResponse();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetWithdrawListResponse.class, GetWithdrawListResponse.Builder.class);
        }

        public List<WithdrawInfo> getListList() {
            return this.list_;
        }

        public List<? extends WithdrawInfoOrBuilder> getListOrBuilderList() {
            return this.list_;
        }

        public int getListCount() {
            return this.list_.size();
        }

        public WithdrawInfo getList(int index) {
            return this.list_.get(index);
        }

        public WithdrawInfoOrBuilder getListOrBuilder(int index) {
            return this.list_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.list_.size(); ++i) {
                output.writeMessage(1, this.list_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.list_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.list_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GetWithdrawListResponse)) {
                return super.equals(obj);
            } else {
                GetWithdrawListResponse other = (GetWithdrawListResponse)obj;
                if (!this.getListList().equals(other.getListList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getListCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getListList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static GetWithdrawListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetWithdrawListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetWithdrawListResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetWithdrawListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetWithdrawListResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetWithdrawListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetWithdrawListResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetWithdrawListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetWithdrawListResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetWithdrawListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetWithdrawListResponse> parser() {
            return PARSER;
        }

        public Parser<GetWithdrawListResponse> getParserForType() {
            return PARSER;
        }

        public GetWithdrawListResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private GetWithdrawListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.list_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.list_.add(input.readMessage(WithdrawInfo.parser(), extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetWithdrawListResponseOrBuilder {
            private int bitField0_;
            private List<WithdrawInfo> list_;
            private RepeatedFieldBuilderV3<WithdrawInfo, WithdrawInfo.Builder, WithdrawInfoOrBuilder> listBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetWithdrawListResponse.class, Builder.class);
            }

            private Builder() {
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.list_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GetWithdrawListResponse.alwaysUseFieldBuilders) {
                    this.getListFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.listBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_descriptor;
            }

            public GetWithdrawListResponse getDefaultInstanceForType() {
                return GetWithdrawListResponse.getDefaultInstance();
            }

            public GetWithdrawListResponse build() {
                GetWithdrawListResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GetWithdrawListResponse buildPartial() {
                GetWithdrawListResponse result = new GetWithdrawListResponse(this);
                int from_bitField0_ = this.bitField0_;
                if (this.listBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.list_ = Collections.unmodifiableList(this.list_);
                        this.bitField0_ &= -2;
                    }

                    result.list_ = this.list_;
                } else {
                    result.list_ = this.listBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GetWithdrawListResponse) {
                    return this.mergeFrom((GetWithdrawListResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetWithdrawListResponse other) {
                if (other == GetWithdrawListResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.listBuilder_ == null) {
                        if (!other.list_.isEmpty()) {
                            if (this.list_.isEmpty()) {
                                this.list_ = other.list_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureListIsMutable();
                                this.list_.addAll(other.list_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.list_.isEmpty()) {
                        if (this.listBuilder_.isEmpty()) {
                            this.listBuilder_.dispose();
                            this.listBuilder_ = null;
                            this.list_ = other.list_;
                            this.bitField0_ &= -2;
                            this.listBuilder_ = GetWithdrawListResponse.alwaysUseFieldBuilders ? this.getListFieldBuilder() : null;
                        } else {
                            this.listBuilder_.addAllMessages(other.list_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetWithdrawListResponse parsedMessage = null;

                try {
                    parsedMessage = (GetWithdrawListResponse)GetWithdrawListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetWithdrawListResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.list_ = new ArrayList(this.list_);
                    this.bitField0_ |= 1;
                }

            }

            public List<WithdrawInfo> getListList() {
                return this.listBuilder_ == null ? Collections.unmodifiableList(this.list_) : this.listBuilder_.getMessageList();
            }

            public int getListCount() {
                return this.listBuilder_ == null ? this.list_.size() : this.listBuilder_.getCount();
            }

            public WithdrawInfo getList(int index) {
                return this.listBuilder_ == null ? this.list_.get(index) : this.listBuilder_.getMessage(index);
            }

            public Builder setList(int index, WithdrawInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.set(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setList(int index, WithdrawInfo.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addList(WithdrawInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addList(int index, WithdrawInfo value) {
                if (this.listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureListIsMutable();
                    this.list_.add(index, value);
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addList(WithdrawInfo.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addList(int index, WithdrawInfo.Builder builderForValue) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.listBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllList(Iterable<? extends WithdrawInfo> values) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.list_);
                    this.onChanged();
                } else {
                    this.listBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearList() {
                if (this.listBuilder_ == null) {
                    this.list_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.listBuilder_.clear();
                }

                return this;
            }

            public Builder removeList(int index) {
                if (this.listBuilder_ == null) {
                    this.ensureListIsMutable();
                    this.list_.remove(index);
                    this.onChanged();
                } else {
                    this.listBuilder_.remove(index);
                }

                return this;
            }

            public WithdrawInfo.Builder getListBuilder(int index) {
                return (WithdrawInfo.Builder)this.getListFieldBuilder().getBuilder(index);
            }

            public WithdrawInfoOrBuilder getListOrBuilder(int index) {
                return this.listBuilder_ == null ? this.list_.get(index) : this.listBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends WithdrawInfoOrBuilder> getListOrBuilderList() {
                return this.listBuilder_ != null ? this.listBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.list_);
            }

            public WithdrawInfo.Builder addListBuilder() {
                return (WithdrawInfo.Builder)this.getListFieldBuilder().addBuilder(WithdrawInfo.getDefaultInstance());
            }

            public WithdrawInfo.Builder addListBuilder(int index) {
                return (WithdrawInfo.Builder)this.getListFieldBuilder().addBuilder(index, WithdrawInfo.getDefaultInstance());
            }

            public List<WithdrawInfo.Builder> getListBuilderList() {
                return this.getListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<WithdrawInfo, WithdrawInfo.Builder, WithdrawInfoOrBuilder> getListFieldBuilder() {
                if (this.listBuilder_ == null) {
                    this.listBuilder_ = new RepeatedFieldBuilderV3(this.list_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.list_ = null;
                }

                return this.listBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static final class WithdrawInfo extends GeneratedMessageV3 implements WithdrawInfoOrBuilder {
            private static final long serialVersionUID = 0L;
            public static final int WITHDRAW_ID_FIELD_NUMBER = 1;
            private volatile Object withdrawId_;
            public static final int PRODUCT_NAME_FIELD_NUMBER = 2;
            private CommonEconomict.MultiLanguageName productName_;
            public static final int DIAMOND_FIELD_NUMBER = 3;
            private float diamond_;
            public static final int PRICE_FIELD_NUMBER = 4;
            private float price_;
            public static final int CURRENCY_FIELD_NUMBER = 5;
            private volatile Object currency_;
            private byte memoizedIsInitialized;
            private static final WithdrawInfo DEFAULT_INSTANCE = new WithdrawInfo();
            private static final Parser<WithdrawInfo> PARSER = new AbstractParser<WithdrawInfo>() {
                @Override
                public WithdrawInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new WithdrawInfo(input, extensionRegistry);
                }
            };

            private WithdrawInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private WithdrawInfo() {
                this.memoizedIsInitialized = -1;
                this.withdrawId_ = "";
                this.currency_ = "";
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new WithdrawInfo();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WithdrawInfo.class, WithdrawInfo.Builder.class);
            }

            public String getWithdrawId() {
                Object ref = this.withdrawId_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.withdrawId_ = s;
                    return s;
                }
            }

            public ByteString getWithdrawIdBytes() {
                Object ref = this.withdrawId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.withdrawId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public boolean hasProductName() {
                return this.productName_ != null;
            }

            public CommonEconomict.MultiLanguageName getProductName() {
                return this.productName_ == null ? CommonEconomict.MultiLanguageName.getDefaultInstance() : this.productName_;
            }

            public CommonEconomict.MultiLanguageNameOrBuilder getProductNameOrBuilder() {
                return this.getProductName();
            }

            public float getDiamond() {
                return this.diamond_;
            }

            public float getPrice() {
                return this.price_;
            }

            public String getCurrency() {
                Object ref = this.currency_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.currency_ = s;
                    return s;
                }
            }

            public ByteString getCurrencyBytes() {
                Object ref = this.currency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.currency_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (!this.getWithdrawIdBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.withdrawId_);
                }

                if (this.productName_ != null) {
                    output.writeMessage(2, this.getProductName());
                }

                if (this.diamond_ != 0.0F) {
                    output.writeFloat(3, this.diamond_);
                }

                if (this.price_ != 0.0F) {
                    output.writeFloat(4, this.price_);
                }

                if (!this.getCurrencyBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 5, this.currency_);
                }

                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (!this.getWithdrawIdBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(1, this.withdrawId_);
                    }

                    if (this.productName_ != null) {
                        size += CodedOutputStream.computeMessageSize(2, this.getProductName());
                    }

                    if (this.diamond_ != 0.0F) {
                        size += CodedOutputStream.computeFloatSize(3, this.diamond_);
                    }

                    if (this.price_ != 0.0F) {
                        size += CodedOutputStream.computeFloatSize(4, this.price_);
                    }

                    if (!this.getCurrencyBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(5, this.currency_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof WithdrawInfo)) {
                    return super.equals(obj);
                } else {
                    WithdrawInfo other = (WithdrawInfo)obj;
                    if (!this.getWithdrawId().equals(other.getWithdrawId())) {
                        return false;
                    } else if (this.hasProductName() != other.hasProductName()) {
                        return false;
                    } else if (this.hasProductName() && !this.getProductName().equals(other.getProductName())) {
                        return false;
                    } else if (Float.floatToIntBits(this.getDiamond()) != Float.floatToIntBits(other.getDiamond())) {
                        return false;
                    } else if (Float.floatToIntBits(this.getPrice()) != Float.floatToIntBits(other.getPrice())) {
                        return false;
                    } else if (!this.getCurrency().equals(other.getCurrency())) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                } else {
                    int hash = 41;
                    hash = 19 * hash + getDescriptor().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getWithdrawId().hashCode();
                    if (this.hasProductName()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getProductName().hashCode();
                    }

                    hash = 37 * hash + 3;
                    hash = 53 * hash + Float.floatToIntBits(this.getDiamond());
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Float.floatToIntBits(this.getPrice());
                    hash = 37 * hash + 5;
                    hash = 53 * hash + this.getCurrency().hashCode();
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static WithdrawInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static WithdrawInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static WithdrawInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static WithdrawInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static WithdrawInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static WithdrawInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static WithdrawInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static WithdrawInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static WithdrawInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static WithdrawInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static WithdrawInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static WithdrawInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(WithdrawInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
            }

            public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            public static WithdrawInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<WithdrawInfo> parser() {
                return PARSER;
            }

            public Parser<WithdrawInfo> getParserForType() {
                return PARSER;
            }

            public WithdrawInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            private WithdrawInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;

                        while(!done) {
                            int tag = input.readTag();
                            switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.withdrawId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                CommonEconomict.MultiLanguageName.Builder subBuilder = null;
                                if (this.productName_ != null) {
                                    subBuilder = this.productName_.toBuilder();
                                }

                                this.productName_ = input.readMessage(CommonEconomict.MultiLanguageName.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.productName_);
                                    this.productName_ = subBuilder.buildPartial();
                                }
                                break;
                            case 29:
                                this.diamond_ = input.readFloat();
                                break;
                            case 37:
                                this.price_ = input.readFloat();
                                break;
                            case 42:
                                this.currency_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WithdrawInfoOrBuilder {
                private Object withdrawId_;
                private CommonEconomict.MultiLanguageName productName_;
                private SingleFieldBuilderV3<CommonEconomict.MultiLanguageName, CommonEconomict.MultiLanguageName.Builder, CommonEconomict.MultiLanguageNameOrBuilder> productNameBuilder_;
                private float diamond_;
                private float price_;
                private Object currency_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WithdrawInfo.class, Builder.class);
                }

                private Builder() {
                    this.withdrawId_ = "";
                    this.currency_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.withdrawId_ = "";
                    this.currency_ = "";
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (WithdrawInfo.alwaysUseFieldBuilders) {
                    }

                }

                public Builder clear() {
                    super.clear();
                    this.withdrawId_ = "";
                    if (this.productNameBuilder_ == null) {
                        this.productName_ = null;
                    } else {
                        this.productName_ = null;
                        this.productNameBuilder_ = null;
                    }

                    this.diamond_ = 0.0F;
                    this.price_ = 0.0F;
                    this.currency_ = "";
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return WithdrawApp.internal_static_syvelin_GetWithdrawListResponse_WithdrawInfo_descriptor;
                }

                public WithdrawInfo getDefaultInstanceForType() {
                    return WithdrawInfo.getDefaultInstance();
                }

                public WithdrawInfo build() {
                    WithdrawInfo result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public WithdrawInfo buildPartial() {
                    WithdrawInfo result = new WithdrawInfo(this);
                    result.withdrawId_ = this.withdrawId_;
                    if (this.productNameBuilder_ == null) {
                        result.productName_ = this.productName_;
                    } else {
                        result.productName_ = this.productNameBuilder_.build();
                    }

                    result.diamond_ = this.diamond_;
                    result.price_ = this.price_;
                    result.currency_ = this.currency_;
                    this.onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof WithdrawInfo) {
                        return this.mergeFrom((WithdrawInfo)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public Builder mergeFrom(WithdrawInfo other) {
                    if (other == WithdrawInfo.getDefaultInstance()) {
                        return this;
                    } else {
                        if (!other.getWithdrawId().isEmpty()) {
                            this.withdrawId_ = other.withdrawId_;
                            this.onChanged();
                        }

                        if (other.hasProductName()) {
                            this.mergeProductName(other.getProductName());
                        }

                        if (other.getDiamond() != 0.0F) {
                            this.setDiamond(other.getDiamond());
                        }

                        if (other.getPrice() != 0.0F) {
                            this.setPrice(other.getPrice());
                        }

                        if (!other.getCurrency().isEmpty()) {
                            this.currency_ = other.currency_;
                            this.onChanged();
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    WithdrawInfo parsedMessage = null;

                    try {
                        parsedMessage = (WithdrawInfo)WithdrawInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (WithdrawInfo)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public String getWithdrawId() {
                    Object ref = this.withdrawId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        this.withdrawId_ = s;
                        return s;
                    } else {
                        return (String)ref;
                    }
                }

                public ByteString getWithdrawIdBytes() {
                    Object ref = this.withdrawId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.withdrawId_ = b;
                        return b;
                    } else {
                        return (ByteString)ref;
                    }
                }

                public Builder setWithdrawId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.withdrawId_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public Builder clearWithdrawId() {
                    this.withdrawId_ = WithdrawInfo.getDefaultInstance().getWithdrawId();
                    this.onChanged();
                    return this;
                }

                public Builder setWithdrawIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        this.withdrawId_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public boolean hasProductName() {
                    return this.productNameBuilder_ != null || this.productName_ != null;
                }

                public CommonEconomict.MultiLanguageName getProductName() {
                    if (this.productNameBuilder_ == null) {
                        return this.productName_ == null ? CommonEconomict.MultiLanguageName.getDefaultInstance() : this.productName_;
                    } else {
                        return this.productNameBuilder_.getMessage();
                    }
                }

                public Builder setProductName(CommonEconomict.MultiLanguageName value) {
                    if (this.productNameBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        this.productName_ = value;
                        this.onChanged();
                    } else {
                        this.productNameBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setProductName(CommonEconomict.MultiLanguageName.Builder builderForValue) {
                    if (this.productNameBuilder_ == null) {
                        this.productName_ = builderForValue.build();
                        this.onChanged();
                    } else {
                        this.productNameBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                public Builder mergeProductName(CommonEconomict.MultiLanguageName value) {
                    if (this.productNameBuilder_ == null) {
                        if (this.productName_ != null) {
                            this.productName_ = CommonEconomict.MultiLanguageName.newBuilder(this.productName_).mergeFrom(value).buildPartial();
                        } else {
                            this.productName_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.productNameBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                public Builder clearProductName() {
                    if (this.productNameBuilder_ == null) {
                        this.productName_ = null;
                        this.onChanged();
                    } else {
                        this.productName_ = null;
                        this.productNameBuilder_ = null;
                    }

                    return this;
                }

                public CommonEconomict.MultiLanguageName.Builder getProductNameBuilder() {
                    this.onChanged();
                    return (CommonEconomict.MultiLanguageName.Builder)this.getProductNameFieldBuilder().getBuilder();
                }

                public CommonEconomict.MultiLanguageNameOrBuilder getProductNameOrBuilder() {
                    if (this.productNameBuilder_ != null) {
                        return this.productNameBuilder_.getMessageOrBuilder();
                    } else {
                        return this.productName_ == null ? CommonEconomict.MultiLanguageName.getDefaultInstance() : this.productName_;
                    }
                }

                private SingleFieldBuilderV3<CommonEconomict.MultiLanguageName, CommonEconomict.MultiLanguageName.Builder, CommonEconomict.MultiLanguageNameOrBuilder> getProductNameFieldBuilder() {
                    if (this.productNameBuilder_ == null) {
                        this.productNameBuilder_ = new SingleFieldBuilderV3(this.getProductName(), this.getParentForChildren(), this.isClean());
                        this.productName_ = null;
                    }

                    return this.productNameBuilder_;
                }

                public float getDiamond() {
                    return this.diamond_;
                }

                public Builder setDiamond(float value) {
                    this.diamond_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearDiamond() {
                    this.diamond_ = 0.0F;
                    this.onChanged();
                    return this;
                }

                public float getPrice() {
                    return this.price_;
                }

                public Builder setPrice(float value) {
                    this.price_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearPrice() {
                    this.price_ = 0.0F;
                    this.onChanged();
                    return this;
                }

                public String getCurrency() {
                    Object ref = this.currency_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        this.currency_ = s;
                        return s;
                    } else {
                        return (String)ref;
                    }
                }

                public ByteString getCurrencyBytes() {
                    Object ref = this.currency_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.currency_ = b;
                        return b;
                    } else {
                        return (ByteString)ref;
                    }
                }

                public Builder setCurrency(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        this.currency_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public Builder clearCurrency() {
                    this.currency_ = WithdrawInfo.getDefaultInstance().getCurrency();
                    this.onChanged();
                    return this;
                }

                public Builder setCurrencyBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        AbstractMessageLite.checkByteStringIsUtf8(value);
                        this.currency_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface WithdrawInfoOrBuilder extends MessageOrBuilder {
            String getWithdrawId();

            ByteString getWithdrawIdBytes();

            boolean hasProductName();

            CommonEconomict.MultiLanguageName getProductName();

            CommonEconomict.MultiLanguageNameOrBuilder getProductNameOrBuilder();

            float getDiamond();

            float getPrice();

            String getCurrency();

            ByteString getCurrencyBytes();
        }
    }

    public interface GetWithdrawListResponseOrBuilder extends MessageOrBuilder {
        List<WithdrawApp.GetWithdrawListResponse.WithdrawInfo> getListList();

        WithdrawApp.GetWithdrawListResponse.WithdrawInfo getList(int index);

        int getListCount();

        List<? extends WithdrawApp.GetWithdrawListResponse.WithdrawInfoOrBuilder> getListOrBuilderList();

        WithdrawApp.GetWithdrawListResponse.WithdrawInfoOrBuilder getListOrBuilder(int index);
    }
}
