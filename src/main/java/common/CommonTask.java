package common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CommonTask {
    private static final Descriptors.Descriptor internal_static_common_TaskInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_TaskInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\u0018common/common_task.proto\u0012\u0006common\"í\u0001\n\bTaskInfo\u0012\u000f\n\u0007task_id\u0018\u0001 \u0001(\t\u0012\u0011\n\ttask_name\u0018\u0002 \u0001(\t\u0012\u0011\n\ttask_icon\u0018\u0003 \u0001(\t"
                            + "\u0012\u0011\n\ttask_desc\u0018\u0004 \u0001(\t\u0012%\n\ntask_speed\u0018\u0005 \u0001(\u000e2\u0011.common.TaskSpeed\u0012\u0013\n\u000btask_scheme\u0018\u0006 \u0001(\t\u0012\u0019\n\u0011scheme_copywriter\u0018\u0007 \u0001(\t\u0012"
                            + "\u0013\n\u000breward_desc\u0018\b \u0001(\t\u0012\u0017\n\u000ffinish_num_need\u0018\t \u0001(\r\u0012\u0012\n\nfinish_num\u0018\n"
                            + " \u0001(\r*R\n\tTaskSpeed\u0012\u000e\n\nSPEED_INIT\u0010\u0000\u0012\u0012\n\u000eSPEED_FINISHED\u0010\u0001\u0012\r\n"
                            + "\tSPEED_ING\u0010\u0002\u0012\u0012\n\u000eSPEED_RECEIVED\u0010\u0003B7Z5git.appvendor.example/project-public/pb/common;commonb\u0006proto3"
            }, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_common_TaskInfo_descriptor = messageDescriptor;
        String[] fieldNames = {"TaskId", "TaskName", "TaskIcon", "TaskDesc", "TaskSpeed", "TaskScheme", "SchemeCopywriter", "RewardDesc", "FinishNumNeed", "FinishNum"};
        internal_static_common_TaskInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, fieldNames);
    }

    private CommonTask() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public enum TaskSpeed implements ProtocolMessageEnum {
        SPEED_INIT(0),
        SPEED_FINISHED(1),
        SPEED_ING(2),
        SPEED_RECEIVED(3),
        UNRECOGNIZED(-1);

        public static final int SPEED_FINISHED_VALUE = 1;
        public static final int SPEED_ING_VALUE = 2;
        public static final int SPEED_INIT_VALUE = 0;
        public static final int SPEED_RECEIVED_VALUE = 3;
        private static final TaskSpeed[] VALUES = values();
        private static final Internal.EnumLiteMap<TaskSpeed> internalValueMap = new Internal.EnumLiteMap<TaskSpeed>() {
            @Override
            public TaskSpeed findValueByNumber(int number) {
                return TaskSpeed.forNumber(number);
            }
        };
        private final int value;

        private TaskSpeed(int value) {
            this.value = value;
        }

        @Deprecated
        public static TaskSpeed valueOf(int value) {
            return forNumber(value);
        }

        public static TaskSpeed forNumber(int value) {
            if (value == 0) {
                return SPEED_INIT;
            }
            if (value == 1) {
                return SPEED_FINISHED;
            }
            if (value == 2) {
                return SPEED_ING;
            }
            if (value != 3) {
                return null;
            }
            return SPEED_RECEIVED;
        }

        public static Internal.EnumLiteMap<TaskSpeed> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return CommonTask.getDescriptor().getEnumTypes().get(0);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static TaskSpeed valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    public static final class TaskInfo extends GeneratedMessageV3 implements TaskInfoOrBuilder {
        public static final int FINISH_NUM_FIELD_NUMBER = 10;
        public static final int FINISH_NUM_NEED_FIELD_NUMBER = 9;
        public static final int REWARD_DESC_FIELD_NUMBER = 8;
        public static final int SCHEME_COPYWRITER_FIELD_NUMBER = 7;
        public static final int TASK_DESC_FIELD_NUMBER = 4;
        public static final int TASK_ICON_FIELD_NUMBER = 3;
        public static final int TASK_ID_FIELD_NUMBER = 1;
        public static final int TASK_NAME_FIELD_NUMBER = 2;
        public static final int TASK_SCHEME_FIELD_NUMBER = 6;
        public static final int TASK_SPEED_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private static final TaskInfo DEFAULT_INSTANCE = new TaskInfo();
        private static final Parser<TaskInfo> PARSER = new AbstractParser<TaskInfo>() {
            @Override
            public TaskInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TaskInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object rewardDesc_;
        private volatile Object schemeCopywriter_;
        private volatile Object taskDesc_;
        private volatile Object taskIcon_;
        private volatile Object taskId_;
        private volatile Object taskName_;
        private volatile Object taskScheme_;
        private int taskSpeed_;
        private int finishNumNeed_;
        private int finishNum_;

        private TaskInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TaskInfo() {
            this.taskId_ = "";
            this.taskName_ = "";
            this.taskIcon_ = "";
            this.taskDesc_ = "";
            this.taskSpeed_ = 0;
            this.taskScheme_ = "";
            this.schemeCopywriter_ = "";
            this.rewardDesc_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TaskInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TaskInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.taskId_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.taskName_ = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        this.taskIcon_ = input.readStringRequireUtf8();
                    } else if (tag == 34) {
                        this.taskDesc_ = input.readStringRequireUtf8();
                    } else if (tag == 40) {
                        this.taskSpeed_ = input.readEnum();
                    } else if (tag == 50) {
                        this.taskScheme_ = input.readStringRequireUtf8();
                    } else if (tag == 58) {
                        this.schemeCopywriter_ = input.readStringRequireUtf8();
                    } else if (tag == 66) {
                        this.rewardDesc_ = input.readStringRequireUtf8();
                    } else if (tag == 72) {
                        this.finishNumNeed_ = input.readUInt32();
                    } else if (tag == 80) {
                        this.finishNum_ = input.readUInt32();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonTask.internal_static_common_TaskInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonTask.internal_static_common_TaskInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfo.class, Builder.class);
        }

        @Override
        public String getTaskId() {
            Object ref = this.taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.taskId_ = s;
            return s;
        }

        @Override
        public ByteString getTaskIdBytes() {
            Object ref = this.taskId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.taskId_ = b;
            return b;
        }

        @Override
        public String getTaskName() {
            Object ref = this.taskName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.taskName_ = s;
            return s;
        }

        @Override
        public ByteString getTaskNameBytes() {
            Object ref = this.taskName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.taskName_ = b;
            return b;
        }

        @Override
        public String getTaskIcon() {
            Object ref = this.taskIcon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.taskIcon_ = s;
            return s;
        }

        @Override
        public ByteString getTaskIconBytes() {
            Object ref = this.taskIcon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.taskIcon_ = b;
            return b;
        }

        @Override
        public String getTaskDesc() {
            Object ref = this.taskDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.taskDesc_ = s;
            return s;
        }

        @Override
        public ByteString getTaskDescBytes() {
            Object ref = this.taskDesc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.taskDesc_ = b;
            return b;
        }

        @Override
        public int getTaskSpeedValue() {
            return this.taskSpeed_;
        }

        @Override
        public TaskSpeed getTaskSpeed() {
            TaskSpeed speed = TaskSpeed.valueOf(this.taskSpeed_);
            return speed == null ? TaskSpeed.UNRECOGNIZED : speed;
        }

        @Override
        public String getTaskScheme() {
            Object ref = this.taskScheme_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.taskScheme_ = s;
            return s;
        }

        @Override
        public ByteString getTaskSchemeBytes() {
            Object ref = this.taskScheme_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.taskScheme_ = b;
            return b;
        }

        @Override
        public String getSchemeCopywriter() {
            Object ref = this.schemeCopywriter_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.schemeCopywriter_ = s;
            return s;
        }

        @Override
        public ByteString getSchemeCopywriterBytes() {
            Object ref = this.schemeCopywriter_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.schemeCopywriter_ = b;
            return b;
        }

        @Override
        public String getRewardDesc() {
            Object ref = this.rewardDesc_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.rewardDesc_ = s;
            return s;
        }

        @Override
        public ByteString getRewardDescBytes() {
            Object ref = this.rewardDesc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.rewardDesc_ = b;
            return b;
        }

        @Override
        public int getFinishNumNeed() {
            return this.finishNumNeed_;
        }

        @Override
        public int getFinishNum() {
            return this.finishNum_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getTaskIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.taskId_);
            }
            if (!getTaskNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.taskName_);
            }
            if (!getTaskIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.taskIcon_);
            }
            if (!getTaskDescBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.taskDesc_);
            }
            if (this.taskSpeed_ != TaskSpeed.SPEED_INIT.getNumber()) {
                output.writeEnum(5, this.taskSpeed_);
            }
            if (!getTaskSchemeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.taskScheme_);
            }
            if (!getSchemeCopywriterBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.schemeCopywriter_);
            }
            if (!getRewardDescBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.rewardDesc_);
            }
            int finishNumNeed = this.finishNumNeed_;
            if (finishNumNeed != 0) {
                output.writeUInt32(9, finishNumNeed);
            }
            int finishNum = this.finishNum_;
            if (finishNum != 0) {
                output.writeUInt32(10, finishNum);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (!getTaskIdBytes().isEmpty()) {
                total = 0 + GeneratedMessageV3.computeStringSize(1, this.taskId_);
            }
            if (!getTaskNameBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(2, this.taskName_);
            }
            if (!getTaskIconBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(3, this.taskIcon_);
            }
            if (!getTaskDescBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(4, this.taskDesc_);
            }
            if (this.taskSpeed_ != TaskSpeed.SPEED_INIT.getNumber()) {
                total += CodedOutputStream.computeEnumSize(5, this.taskSpeed_);
            }
            if (!getTaskSchemeBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(6, this.taskScheme_);
            }
            if (!getSchemeCopywriterBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(7, this.schemeCopywriter_);
            }
            if (!getRewardDescBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(8, this.rewardDesc_);
            }
            int finishNumNeed = this.finishNumNeed_;
            if (finishNumNeed != 0) {
                total += CodedOutputStream.computeUInt32Size(9, finishNumNeed);
            }
            int finishNum = this.finishNum_;
            if (finishNum != 0) {
                total += CodedOutputStream.computeUInt32Size(10, finishNum);
            }
            int totalWithUnknown = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalWithUnknown;
            return totalWithUnknown;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TaskInfo)) {
                return super.equals(obj);
            }
            TaskInfo other = (TaskInfo) obj;
            if (!getTaskId().equals(other.getTaskId()) || !getTaskName().equals(other.getTaskName()) || !getTaskIcon().equals(other.getTaskIcon()) || !getTaskDesc().equals(other.getTaskDesc()) || this.taskSpeed_ != other.taskSpeed_ || !getTaskScheme().equals(other.getTaskScheme()) || !getSchemeCopywriter().equals(other.getSchemeCopywriter()) || !getRewardDesc().equals(other.getRewardDesc()) || getFinishNumNeed() != other.getFinishNumNeed() || getFinishNum() != other.getFinishNum() || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            hash = (hash * 37 + 1) * 53 + getTaskId().hashCode();
            hash = (hash * 37 + 2) * 53 + getTaskName().hashCode();
            hash = (hash * 37 + 3) * 53 + getTaskIcon().hashCode();
            hash = (hash * 37 + 4) * 53 + getTaskDesc().hashCode();
            hash = (hash * 37 + 5) * 53 + this.taskSpeed_;
            hash = (hash * 37 + 6) * 53 + getTaskScheme().hashCode();
            hash = (hash * 37 + 7) * 53 + getSchemeCopywriter().hashCode();
            hash = (hash * 37 + 8) * 53 + getRewardDesc().hashCode();
            hash = (hash * 37 + 9) * 53 + getFinishNumNeed();
            hash = (hash * 37 + 10) * 53 + getFinishNum();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static TaskInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TaskInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TaskInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TaskInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TaskInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TaskInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TaskInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TaskInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TaskInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TaskInfoOrBuilder {
            private int finishNum_;
            private int finishNumNeed_;
            private Object rewardDesc_;
            private Object schemeCopywriter_;
            private Object taskDesc_;
            private Object taskIcon_;
            private Object taskId_;
            private Object taskName_;
            private Object taskScheme_;
            private int taskSpeed_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommonTask.internal_static_common_TaskInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommonTask.internal_static_common_TaskInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TaskInfo.class, Builder.class);
            }

            private Builder() {
                this.taskId_ = "";
                this.taskName_ = "";
                this.taskIcon_ = "";
                this.taskDesc_ = "";
                this.taskSpeed_ = 0;
                this.taskScheme_ = "";
                this.schemeCopywriter_ = "";
                this.rewardDesc_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.taskId_ = "";
                this.taskName_ = "";
                this.taskIcon_ = "";
                this.taskDesc_ = "";
                this.taskSpeed_ = 0;
                this.taskScheme_ = "";
                this.schemeCopywriter_ = "";
                this.rewardDesc_ = "";
                maybeForceBuilderInitialization();
            }

            // No nested message fields, so there are no field builders to create.
            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.taskId_ = "";
                this.taskName_ = "";
                this.taskIcon_ = "";
                this.taskDesc_ = "";
                this.taskSpeed_ = 0;
                this.taskScheme_ = "";
                this.schemeCopywriter_ = "";
                this.rewardDesc_ = "";
                this.finishNumNeed_ = 0;
                this.finishNum_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommonTask.internal_static_common_TaskInfo_descriptor;
            }

            @Override
            public TaskInfo getDefaultInstanceForType() {
                return TaskInfo.getDefaultInstance();
            }

            @Override
            public TaskInfo build() {
                TaskInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public TaskInfo buildPartial() {
                TaskInfo result = new TaskInfo(this);
                result.taskId_ = this.taskId_;
                result.taskName_ = this.taskName_;
                result.taskIcon_ = this.taskIcon_;
                result.taskDesc_ = this.taskDesc_;
                result.taskSpeed_ = this.taskSpeed_;
                result.taskScheme_ = this.taskScheme_;
                result.schemeCopywriter_ = this.schemeCopywriter_;
                result.rewardDesc_ = this.rewardDesc_;
                result.finishNumNeed_ = this.finishNumNeed_;
                result.finishNum_ = this.finishNum_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TaskInfo) {
                    return mergeFrom((TaskInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TaskInfo other) {
                if (other == TaskInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getTaskId().isEmpty()) {
                    this.taskId_ = other.taskId_;
                    onChanged();
                }
                if (!other.getTaskName().isEmpty()) {
                    this.taskName_ = other.taskName_;
                    onChanged();
                }
                if (!other.getTaskIcon().isEmpty()) {
                    this.taskIcon_ = other.taskIcon_;
                    onChanged();
                }
                if (!other.getTaskDesc().isEmpty()) {
                    this.taskDesc_ = other.taskDesc_;
                    onChanged();
                }
                if (other.taskSpeed_ != 0) {
                    setTaskSpeedValue(other.getTaskSpeedValue());
                }
                if (!other.getTaskScheme().isEmpty()) {
                    this.taskScheme_ = other.taskScheme_;
                    onChanged();
                }
                if (!other.getSchemeCopywriter().isEmpty()) {
                    this.schemeCopywriter_ = other.schemeCopywriter_;
                    onChanged();
                }
                if (!other.getRewardDesc().isEmpty()) {
                    this.rewardDesc_ = other.rewardDesc_;
                    onChanged();
                }
                if (other.getFinishNumNeed() != 0) {
                    setFinishNumNeed(other.getFinishNumNeed());
                }
                if (other.getFinishNum() != 0) {
                    setFinishNum(other.getFinishNum());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TaskInfo parsedMessage = null;
                try {
                    parsedMessage = TaskInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TaskInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getTaskId() {
                Object ref = this.taskId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.taskId_ = s;
                return s;
            }

            @Override
            public ByteString getTaskIdBytes() {
                Object ref = this.taskId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.taskId_ = b;
                return b;
            }

            public Builder setTaskId(String value) {
                Objects.requireNonNull(value);
                this.taskId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskId() {
                this.taskId_ = TaskInfo.getDefaultInstance().getTaskId();
                onChanged();
                return this;
            }

            public Builder setTaskIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.taskId_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTaskName() {
                Object ref = this.taskName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.taskName_ = s;
                return s;
            }

            @Override
            public ByteString getTaskNameBytes() {
                Object ref = this.taskName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.taskName_ = b;
                return b;
            }

            public Builder setTaskName(String value) {
                Objects.requireNonNull(value);
                this.taskName_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskName() {
                this.taskName_ = TaskInfo.getDefaultInstance().getTaskName();
                onChanged();
                return this;
            }

            public Builder setTaskNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.taskName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTaskIcon() {
                Object ref = this.taskIcon_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.taskIcon_ = s;
                return s;
            }

            @Override
            public ByteString getTaskIconBytes() {
                Object ref = this.taskIcon_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.taskIcon_ = b;
                return b;
            }

            public Builder setTaskIcon(String value) {
                Objects.requireNonNull(value);
                this.taskIcon_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskIcon() {
                this.taskIcon_ = TaskInfo.getDefaultInstance().getTaskIcon();
                onChanged();
                return this;
            }

            public Builder setTaskIconBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.taskIcon_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getTaskDesc() {
                Object ref = this.taskDesc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.taskDesc_ = s;
                return s;
            }

            @Override
            public ByteString getTaskDescBytes() {
                Object ref = this.taskDesc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.taskDesc_ = b;
                return b;
            }

            public Builder setTaskDesc(String value) {
                Objects.requireNonNull(value);
                this.taskDesc_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskDesc() {
                this.taskDesc_ = TaskInfo.getDefaultInstance().getTaskDesc();
                onChanged();
                return this;
            }

            public Builder setTaskDescBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.taskDesc_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getTaskSpeedValue() {
                return this.taskSpeed_;
            }

            public Builder setTaskSpeedValue(int value) {
                this.taskSpeed_ = value;
                onChanged();
                return this;
            }

            @Override
            public TaskSpeed getTaskSpeed() {
                TaskSpeed speed = TaskSpeed.valueOf(this.taskSpeed_);
                return speed == null ? TaskSpeed.UNRECOGNIZED : speed;
            }

            public Builder setTaskSpeed(TaskSpeed value) {
                Objects.requireNonNull(value);
                this.taskSpeed_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearTaskSpeed() {
                this.taskSpeed_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getTaskScheme() {
                Object ref = this.taskScheme_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.taskScheme_ = s;
                return s;
            }

            @Override
            public ByteString getTaskSchemeBytes() {
                Object ref = this.taskScheme_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.taskScheme_ = b;
                return b;
            }

            public Builder setTaskScheme(String value) {
                Objects.requireNonNull(value);
                this.taskScheme_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskScheme() {
                this.taskScheme_ = TaskInfo.getDefaultInstance().getTaskScheme();
                onChanged();
                return this;
            }

            public Builder setTaskSchemeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.taskScheme_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getSchemeCopywriter() {
                Object ref = this.schemeCopywriter_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.schemeCopywriter_ = s;
                return s;
            }

            @Override
            public ByteString getSchemeCopywriterBytes() {
                Object ref = this.schemeCopywriter_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.schemeCopywriter_ = b;
                return b;
            }

            public Builder setSchemeCopywriter(String value) {
                Objects.requireNonNull(value);
                this.schemeCopywriter_ = value;
                onChanged();
                return this;
            }

            public Builder clearSchemeCopywriter() {
                this.schemeCopywriter_ = TaskInfo.getDefaultInstance().getSchemeCopywriter();
                onChanged();
                return this;
            }

            public Builder setSchemeCopywriterBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.schemeCopywriter_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getRewardDesc() {
                Object ref = this.rewardDesc_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.rewardDesc_ = s;
                return s;
            }

            @Override
            public ByteString getRewardDescBytes() {
                Object ref = this.rewardDesc_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.rewardDesc_ = b;
                return b;
            }

            public Builder setRewardDesc(String value) {
                Objects.requireNonNull(value);
                this.rewardDesc_ = value;
                onChanged();
                return this;
            }

            public Builder clearRewardDesc() {
                this.rewardDesc_ = TaskInfo.getDefaultInstance().getRewardDesc();
                onChanged();
                return this;
            }

            public Builder setRewardDescBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.rewardDesc_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getFinishNumNeed() {
                return this.finishNumNeed_;
            }

            public Builder setFinishNumNeed(int value) {
                this.finishNumNeed_ = value;
                onChanged();
                return this;
            }

            public Builder clearFinishNumNeed() {
                this.finishNumNeed_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getFinishNum() {
                return this.finishNum_;
            }

            public Builder setFinishNum(int value) {
                this.finishNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearFinishNum() {
                this.finishNum_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public static TaskInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TaskInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TaskInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TaskInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TaskInfoOrBuilder extends MessageOrBuilder {
        int getFinishNum();

        int getFinishNumNeed();

        String getRewardDesc();

        ByteString getRewardDescBytes();

        String getSchemeCopywriter();

        ByteString getSchemeCopywriterBytes();

        String getTaskDesc();

        ByteString getTaskDescBytes();

        String getTaskIcon();

        ByteString getTaskIconBytes();

        String getTaskId();

        ByteString getTaskIdBytes();

        String getTaskName();

        ByteString getTaskNameBytes();

        String getTaskScheme();

        ByteString getTaskSchemeBytes();

        TaskSpeed getTaskSpeed();

        int getTaskSpeedValue();
    }
}
