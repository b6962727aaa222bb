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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class CommonEconomict {
    private static final Descriptors.Descriptor internal_static_common_ExtendInfo_TaskNameEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_ExtendInfo_TaskNameEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_common_ExtendInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_ExtendInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_common_GiftInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_GiftInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_common_MultiLanguageName_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_MultiLanguageName_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_common_WalletInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_WalletInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001dcommon/common_economict.proto\u0012\u0006common\"\u00a1\u0001\n\nWalletInfo\u0012\u0014\n\fcoin_balance\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bcoin_income\u0018\u0002 \u0001(\u0005\u0012\u0017\n\u000fdiamond_balance\u0018\u0003 \u0001(\u0002\u0012\u0016\n\u000ediamond_income\u0018\u0004 \u0001(\u0002\u0012\u001b\n\u0013diamond_balance_int\u0018\u0005 \u0001(\u0005\u0012\u001a\n\u0012diamond_income_int\u0018\u0006 \u0001(\u0005\"\u00a5\u0001\n\nExtendInfo\u0012\u000f\n\u0007call_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007task_id\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007gift_id\u0018\u0003 \u0001(\t\u00123\n\ttask_name\u0018\u0004 \u0003(\u000b2 .common.ExtendInfo.TaskNameEntry\u001a/\n\rTaskNameEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"7\n\u0011MultiLanguageName\u0012\n\n\u0002zh\u0018\u0001 \u0001(\t\u0012\n\n\u0002en\u0018\u0002 \u0001(\t\u0012\n\n\u0002es\u0018\u0003 \u0001(\t\"\u00ac\u0001\n\bGiftInfo\u0012\u000f\n\u0007gift_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tgift_type\u0018\u0002 \u0001(\r\u0012,\n\tgift_name\u0018\u0003 \u0001(\u000b2\u0019.common.MultiLanguageName\u0012\u0010\n\bgift_img\u0018\u0004 \u0001(\t\u0012\u0016\n\u000egift_resources\u0018\u0005 \u0001(\t\u0012\u0011\n\tgift_svga\u0018\u0006 \u0001(\t\u0012\u0011\n\tgift_coin\u0018\u0007 \u0001(\rB7Z5git.sample.example/sampleapp-schemas/pb/common;commonb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.Descriptor walletInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_common_WalletInfo_descriptor = walletInfoDescriptor;
        String[] walletInfoFields = {"CoinBalance", "CoinIncome", "DiamondBalance", "DiamondIncome", "DiamondBalanceInt", "DiamondIncomeInt"};
        internal_static_common_WalletInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(walletInfoDescriptor, walletInfoFields);
        Descriptors.Descriptor extendInfoDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_common_ExtendInfo_descriptor = extendInfoDescriptor;
        String[] extendInfoFields = {"CallId", "TaskId", "GiftId", "TaskName"};
        internal_static_common_ExtendInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(extendInfoDescriptor, extendInfoFields);
        Descriptors.Descriptor taskNameEntryDescriptor = internal_static_common_ExtendInfo_descriptor.getNestedTypes().get(0);
        internal_static_common_ExtendInfo_TaskNameEntry_descriptor = taskNameEntryDescriptor;
        String[] taskNameEntryFields = {"Key", "Value"};
        internal_static_common_ExtendInfo_TaskNameEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(taskNameEntryDescriptor, taskNameEntryFields);
        Descriptors.Descriptor multiLanguageNameDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_common_MultiLanguageName_descriptor = multiLanguageNameDescriptor;
        String[] multiLanguageNameFields = {"Zh", "En", "Es"};
        internal_static_common_MultiLanguageName_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(multiLanguageNameDescriptor, multiLanguageNameFields);
        Descriptors.Descriptor giftInfoDescriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_common_GiftInfo_descriptor = giftInfoDescriptor;
        String[] giftInfoFields = {"GiftId", "GiftType", "GiftName", "GiftImg", "GiftResources", "GiftSvga", "GiftCoin"};
        internal_static_common_GiftInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(giftInfoDescriptor, giftInfoFields);
    }

    private CommonEconomict() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class WalletInfo extends GeneratedMessageV3 implements WalletInfoOrBuilder {
        public static final int COIN_BALANCE_FIELD_NUMBER = 1;
        public static final int COIN_INCOME_FIELD_NUMBER = 2;
        public static final int DIAMOND_BALANCE_FIELD_NUMBER = 3;
        public static final int DIAMOND_BALANCE_INT_FIELD_NUMBER = 5;
        public static final int DIAMOND_INCOME_FIELD_NUMBER = 4;
        public static final int DIAMOND_INCOME_INT_FIELD_NUMBER = 6;
        private static final WalletInfo DEFAULT_INSTANCE = new WalletInfo();
        private static final Parser<WalletInfo> PARSER = new AbstractParser<WalletInfo>() {
            @Override
            public WalletInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new WalletInfo(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int coinBalance_;
        private int coinIncome_;
        private float diamondBalance_;
        private int diamondBalanceInt_;
        private float diamondIncome_;
        private int diamondIncomeInt_;
        private byte memoizedIsInitialized;

        private WalletInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private WalletInfo() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new WalletInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private WalletInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 16) {
                                    if (readTag != 29) {
                                        if (readTag != 37) {
                                            if (readTag != 40) {
                                                if (readTag != 48) {
                                                    if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    this.diamondIncomeInt_ = codedInputStream.readInt32();
                                                }
                                            } else {
                                                this.diamondBalanceInt_ = codedInputStream.readInt32();
                                            }
                                        } else {
                                            this.diamondIncome_ = codedInputStream.readFloat();
                                        }
                                    } else {
                                        this.diamondBalance_ = codedInputStream.readFloat();
                                    }
                                } else {
                                    this.coinIncome_ = codedInputStream.readInt32();
                                }
                            } else {
                                this.coinBalance_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonEconomict.internal_static_common_WalletInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonEconomict.internal_static_common_WalletInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WalletInfo.class, Builder.class);
        }

        @Override
        public int getCoinBalance() {
            return this.coinBalance_;
        }

        @Override
        public int getCoinIncome() {
            return this.coinIncome_;
        }

        @Override
        public float getDiamondBalance() {
            return this.diamondBalance_;
        }

        @Override
        public float getDiamondIncome() {
            return this.diamondIncome_;
        }

        @Override
        public int getDiamondBalanceInt() {
            return this.diamondBalanceInt_;
        }

        @Override
        public int getDiamondIncomeInt() {
            return this.diamondIncomeInt_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int coinBalance = this.coinBalance_;
            if (coinBalance != 0) {
                codedOutputStream.writeInt32(1, coinBalance);
            }
            int coinIncome = this.coinIncome_;
            if (coinIncome != 0) {
                codedOutputStream.writeInt32(2, coinIncome);
            }
            float diamondBalance = this.diamondBalance_;
            if (diamondBalance != 0.0f) {
                codedOutputStream.writeFloat(3, diamondBalance);
            }
            float diamondIncome = this.diamondIncome_;
            if (diamondIncome != 0.0f) {
                codedOutputStream.writeFloat(4, diamondIncome);
            }
            int diamondBalanceInt = this.diamondBalanceInt_;
            if (diamondBalanceInt != 0) {
                codedOutputStream.writeInt32(5, diamondBalanceInt);
            }
            int diamondIncomeInt = this.diamondIncomeInt_;
            if (diamondIncomeInt != 0) {
                codedOutputStream.writeInt32(6, diamondIncomeInt);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int coinBalance = this.coinBalance_;
            int size = coinBalance != 0 ? 0 + CodedOutputStream.computeInt32Size(1, coinBalance) : 0;
            int coinIncome = this.coinIncome_;
            if (coinIncome != 0) {
                size += CodedOutputStream.computeInt32Size(2, coinIncome);
            }
            float diamondBalance = this.diamondBalance_;
            if (diamondBalance != 0.0f) {
                size += CodedOutputStream.computeFloatSize(3, diamondBalance);
            }
            float diamondIncome = this.diamondIncome_;
            if (diamondIncome != 0.0f) {
                size += CodedOutputStream.computeFloatSize(4, diamondIncome);
            }
            int diamondBalanceInt = this.diamondBalanceInt_;
            if (diamondBalanceInt != 0) {
                size += CodedOutputStream.computeInt32Size(5, diamondBalanceInt);
            }
            int diamondIncomeInt = this.diamondIncomeInt_;
            if (diamondIncomeInt != 0) {
                size += CodedOutputStream.computeInt32Size(6, diamondIncomeInt);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WalletInfo)) {
                return super.equals(obj);
            }
            WalletInfo walletInfo = (WalletInfo) obj;
            if (getCoinBalance() == walletInfo.getCoinBalance() && getCoinIncome() == walletInfo.getCoinIncome() && Float.floatToIntBits(getDiamondBalance()) == Float.floatToIntBits(walletInfo.getDiamondBalance()) && Float.floatToIntBits(getDiamondIncome()) == Float.floatToIntBits(walletInfo.getDiamondIncome()) && getDiamondBalanceInt() == walletInfo.getDiamondBalanceInt() && getDiamondIncomeInt() == walletInfo.getDiamondIncomeInt() && this.unknownFields.equals(walletInfo.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hashCode = ((getCoinBalance() + hashCode) * 37 + 2) * 53;
            hashCode = ((getCoinIncome() + hashCode) * 37 + 3) * 53;
            hashCode = ((Float.floatToIntBits(getDiamondBalance()) + hashCode) * 37 + 4) * 53;
            hashCode = ((Float.floatToIntBits(getDiamondIncome()) + hashCode) * 37 + 5) * 53;
            hashCode = ((getDiamondBalanceInt() + hashCode) * 37 + 6) * 53;
            hashCode = (getDiamondIncomeInt() + hashCode) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static WalletInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static WalletInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static WalletInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static WalletInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static WalletInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static WalletInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static WalletInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static WalletInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WalletInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static WalletInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static WalletInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static WalletInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WalletInfo walletInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(walletInfo);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static WalletInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WalletInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<WalletInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public WalletInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WalletInfoOrBuilder {
            private int coinBalance_;
            private int coinIncome_;
            private int diamondBalanceInt_;
            private float diamondBalance_;
            private int diamondIncomeInt_;
            private float diamondIncome_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommonEconomict.internal_static_common_WalletInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommonEconomict.internal_static_common_WalletInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(WalletInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the flag; this message has no nested field builders.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.coinBalance_ = 0;
                this.coinIncome_ = 0;
                this.diamondBalance_ = 0.0f;
                this.diamondIncome_ = 0.0f;
                this.diamondBalanceInt_ = 0;
                this.diamondIncomeInt_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommonEconomict.internal_static_common_WalletInfo_descriptor;
            }

            @Override
            public WalletInfo getDefaultInstanceForType() {
                return WalletInfo.getDefaultInstance();
            }

            @Override
            public WalletInfo build() {
                WalletInfo walletInfo = buildPartial();
                if (walletInfo.isInitialized()) {
                    return walletInfo;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(walletInfo);
            }

            @Override
            public WalletInfo buildPartial() {
                WalletInfo walletInfo = new WalletInfo(this);
                walletInfo.coinBalance_ = this.coinBalance_;
                walletInfo.coinIncome_ = this.coinIncome_;
                walletInfo.diamondBalance_ = this.diamondBalance_;
                walletInfo.diamondIncome_ = this.diamondIncome_;
                walletInfo.diamondBalanceInt_ = this.diamondBalanceInt_;
                walletInfo.diamondIncomeInt_ = this.diamondIncomeInt_;
                onBuilt();
                return walletInfo;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof WalletInfo) {
                    return mergeFrom((WalletInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(WalletInfo walletInfo) {
                if (walletInfo == WalletInfo.getDefaultInstance()) {
                    return this;
                }
                if (walletInfo.getCoinBalance() != 0) {
                    setCoinBalance(walletInfo.getCoinBalance());
                }
                if (walletInfo.getCoinIncome() != 0) {
                    setCoinIncome(walletInfo.getCoinIncome());
                }
                if (walletInfo.getDiamondBalance() != 0.0f) {
                    setDiamondBalance(walletInfo.getDiamondBalance());
                }
                if (walletInfo.getDiamondIncome() != 0.0f) {
                    setDiamondIncome(walletInfo.getDiamondIncome());
                }
                if (walletInfo.getDiamondBalanceInt() != 0) {
                    setDiamondBalanceInt(walletInfo.getDiamondBalanceInt());
                }
                if (walletInfo.getDiamondIncomeInt() != 0) {
                    setDiamondIncomeInt(walletInfo.getDiamondIncomeInt());
                }
                mergeUnknownFields(walletInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                WalletInfo walletInfo = null;
                try {
                    walletInfo = WalletInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    walletInfo = (WalletInfo) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (walletInfo != null) {
                        mergeFrom(walletInfo);
                    }
                }
                return this;
            }

            @Override
            public int getCoinBalance() {
                return this.coinBalance_;
            }

            public Builder setCoinBalance(int value) {
                this.coinBalance_ = value;
                onChanged();
                return this;
            }

            public Builder clearCoinBalance() {
                this.coinBalance_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCoinIncome() {
                return this.coinIncome_;
            }

            public Builder setCoinIncome(int value) {
                this.coinIncome_ = value;
                onChanged();
                return this;
            }

            public Builder clearCoinIncome() {
                this.coinIncome_ = 0;
                onChanged();
                return this;
            }

            @Override
            public float getDiamondBalance() {
                return this.diamondBalance_;
            }

            public Builder setDiamondBalance(float value) {
                this.diamondBalance_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamondBalance() {
                this.diamondBalance_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public float getDiamondIncome() {
                return this.diamondIncome_;
            }

            public Builder setDiamondIncome(float value) {
                this.diamondIncome_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamondIncome() {
                this.diamondIncome_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public int getDiamondBalanceInt() {
                return this.diamondBalanceInt_;
            }

            public Builder setDiamondBalanceInt(int value) {
                this.diamondBalanceInt_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamondBalanceInt() {
                this.diamondBalanceInt_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getDiamondIncomeInt() {
                return this.diamondIncomeInt_;
            }

            public Builder setDiamondIncomeInt(int value) {
                this.diamondIncomeInt_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiamondIncomeInt() {
                this.diamondIncomeInt_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface WalletInfoOrBuilder extends MessageOrBuilder {
        int getCoinBalance();

        int getCoinIncome();

        float getDiamondBalance();

        int getDiamondBalanceInt();

        float getDiamondIncome();

        int getDiamondIncomeInt();
    }

    public static final class ExtendInfo extends GeneratedMessageV3 implements ExtendInfoOrBuilder {
        public static final int CALL_ID_FIELD_NUMBER = 1;
        public static final int GIFT_ID_FIELD_NUMBER = 3;
        public static final int TASK_ID_FIELD_NUMBER = 2;
        public static final int TASK_NAME_FIELD_NUMBER = 4;
        private static final ExtendInfo DEFAULT_INSTANCE = new ExtendInfo();
        private static final Parser<ExtendInfo> PARSER = new AbstractParser<ExtendInfo>() {
            @Override
            public ExtendInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ExtendInfo(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object callId_;
        private volatile Object giftId_;
        private byte memoizedIsInitialized;
        private MapField<String, String> taskName_;
        private volatile Object taskId_;

        @Override
        public MapField internalGetMapField(int i) {
            if (i == 4) {
                return internalGetTaskName();
            }
            throw new RuntimeException("Invalid map field number: " + i);
        }

        private ExtendInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ExtendInfo() {
            this.memoizedIsInitialized = -1;
            this.callId_ = "";
            this.taskId_ = "";
            this.giftId_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ExtendInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ExtendInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            int i = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 10) {
                            if (readTag != 18) {
                                if (readTag != 26) {
                                    if (readTag != 34) {
                                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        if ((i & 1) == 0) {
                                            this.taskName_ = MapField.newMapField(TaskNameDefaultEntryHolder.defaultEntry);
                                            i |= 1;
                                        }
                                        MapEntry<String, String> entry = codedInputStream.readMessage(TaskNameDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistryLite);
                                        this.taskName_.getMutableMap().put(entry.getKey(), entry.getValue());
                                    }
                                } else {
                                    this.giftId_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.taskId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            this.callId_ = codedInputStream.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonEconomict.internal_static_common_ExtendInfo_descriptor;
        }

        private MapField<String, String> internalGetTaskName() {
            MapField<String, String> mapField = this.taskName_;
            return mapField == null ? MapField.emptyMapField(TaskNameDefaultEntryHolder.defaultEntry) : mapField;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonEconomict.internal_static_common_ExtendInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtendInfo.class, Builder.class);
        }

        @Override
        public String getCallId() {
            Object obj = this.callId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.callId_ = s;
            return s;
        }

        @Override
        public ByteString getCallIdBytes() {
            Object obj = this.callId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.callId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getTaskId() {
            Object obj = this.taskId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.taskId_ = s;
            return s;
        }

        @Override
        public ByteString getTaskIdBytes() {
            Object obj = this.taskId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.taskId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getGiftId() {
            Object obj = this.giftId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftId_ = s;
            return s;
        }

        @Override
        public ByteString getGiftIdBytes() {
            Object obj = this.giftId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getTaskNameCount() {
            return internalGetTaskName().getMap().size();
        }

        @Override
        public boolean containsTaskName(String key) {
            key.getClass();
            return internalGetTaskName().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getTaskName() {
            return getTaskNameMap();
        }

        @Override
        public Map<String, String> getTaskNameMap() {
            return internalGetTaskName().getMap();
        }

        @Override
        public String getTaskNameOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = internalGetTaskName().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getTaskNameOrThrow(String key) {
            key.getClass();
            Map<String, String> map = internalGetTaskName().getMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getCallIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.callId_);
            }
            if (!getTaskIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.taskId_);
            }
            if (!getGiftIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.giftId_);
            }
            GeneratedMessageV3.serializeStringMapTo(codedOutputStream, internalGetTaskName(), TaskNameDefaultEntryHolder.defaultEntry, 4);
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = !getCallIdBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.callId_) : 0;
            if (!getTaskIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.taskId_);
            }
            if (!getGiftIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.giftId_);
            }
            for (Map.Entry<String, String> entry : internalGetTaskName().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(4, TaskNameDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ExtendInfo)) {
                return super.equals(obj);
            }
            ExtendInfo extendInfo = (ExtendInfo) obj;
            if (!getCallId().equals(extendInfo.getCallId()) || !getTaskId().equals(extendInfo.getTaskId()) || !getGiftId().equals(extendInfo.getGiftId()) || !internalGetTaskName().equals(extendInfo.internalGetTaskName()) || !this.unknownFields.equals(extendInfo.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hashCode = ((getCallId().hashCode() + hashCode) * 37 + 2) * 53;
            hashCode = ((getTaskId().hashCode() + hashCode) * 37 + 3) * 53;
            hashCode = getGiftId().hashCode() + hashCode;
            if (!internalGetTaskName().getMap().isEmpty()) {
                hashCode = (hashCode * 37 + 4) * 53 + internalGetTaskName().hashCode();
            }
            int result = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static ExtendInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ExtendInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ExtendInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ExtendInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ExtendInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static ExtendInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static ExtendInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ExtendInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ExtendInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ExtendInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ExtendInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ExtendInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExtendInfo extendInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(extendInfo);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static ExtendInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExtendInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ExtendInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ExtendInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class TaskNameDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(CommonEconomict.internal_static_common_ExtendInfo_TaskNameEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private TaskNameDefaultEntryHolder() {
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExtendInfoOrBuilder {
            private int bitField0_;
            private Object callId_;
            private Object giftId_;
            private MapField<String, String> taskName_;
            private Object taskId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommonEconomict.internal_static_common_ExtendInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommonEconomict.internal_static_common_ExtendInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ExtendInfo.class, Builder.class);
            }

            private Builder() {
                this.callId_ = "";
                this.taskId_ = "";
                this.giftId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.callId_ = "";
                this.taskId_ = "";
                this.giftId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the flag; this message has no nested field builders.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public MapField internalGetMapField(int i) {
                if (i == 4) {
                    return internalGetTaskName();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            @Override
            public MapField internalGetMutableMapField(int i) {
                if (i == 4) {
                    return internalGetMutableTaskName();
                }
                throw new RuntimeException("Invalid map field number: " + i);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.callId_ = "";
                this.taskId_ = "";
                this.giftId_ = "";
                internalGetMutableTaskName().clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommonEconomict.internal_static_common_ExtendInfo_descriptor;
            }

            @Override
            public ExtendInfo getDefaultInstanceForType() {
                return ExtendInfo.getDefaultInstance();
            }

            @Override
            public ExtendInfo build() {
                ExtendInfo extendInfo = buildPartial();
                if (extendInfo.isInitialized()) {
                    return extendInfo;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(extendInfo);
            }

            @Override
            public ExtendInfo buildPartial() {
                ExtendInfo extendInfo = new ExtendInfo(this);
                extendInfo.callId_ = this.callId_;
                extendInfo.taskId_ = this.taskId_;
                extendInfo.giftId_ = this.giftId_;
                extendInfo.taskName_ = internalGetTaskName();
                extendInfo.taskName_.makeImmutable();
                onBuilt();
                return extendInfo;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof ExtendInfo) {
                    return mergeFrom((ExtendInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ExtendInfo extendInfo) {
                if (extendInfo == ExtendInfo.getDefaultInstance()) {
                    return this;
                }
                if (!extendInfo.getCallId().isEmpty()) {
                    this.callId_ = extendInfo.callId_;
                    onChanged();
                }
                if (!extendInfo.getTaskId().isEmpty()) {
                    this.taskId_ = extendInfo.taskId_;
                    onChanged();
                }
                if (!extendInfo.getGiftId().isEmpty()) {
                    this.giftId_ = extendInfo.giftId_;
                    onChanged();
                }
                internalGetMutableTaskName().mergeFrom(extendInfo.internalGetTaskName());
                mergeUnknownFields(extendInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                ExtendInfo extendInfo = null;
                try {
                    extendInfo = ExtendInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    extendInfo = (ExtendInfo) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (extendInfo != null) {
                        mergeFrom(extendInfo);
                    }
                }
                return this;
            }

            @Override
            public String getCallId() {
                Object obj = this.callId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.callId_ = s;
                return s;
            }

            @Override
            public ByteString getCallIdBytes() {
                Object obj = this.callId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.callId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setCallId(String value) {
                value.getClass();
                this.callId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCallId() {
                this.callId_ = ExtendInfo.getDefaultInstance().getCallId();
                onChanged();
                return this;
            }

            public Builder setCallIdBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.callId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getTaskId() {
                Object obj = this.taskId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.taskId_ = s;
                return s;
            }

            @Override
            public ByteString getTaskIdBytes() {
                Object obj = this.taskId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.taskId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setTaskId(String value) {
                value.getClass();
                this.taskId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTaskId() {
                this.taskId_ = ExtendInfo.getDefaultInstance().getTaskId();
                onChanged();
                return this;
            }

            public Builder setTaskIdBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.taskId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getGiftId() {
                Object obj = this.giftId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.giftId_ = s;
                return s;
            }

            @Override
            public ByteString getGiftIdBytes() {
                Object obj = this.giftId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftId(String value) {
                value.getClass();
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = ExtendInfo.getDefaultInstance().getGiftId();
                onChanged();
                return this;
            }

            public Builder setGiftIdBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.giftId_ = byteString;
                onChanged();
                return this;
            }

            private MapField<String, String> internalGetTaskName() {
                MapField<String, String> mapField = this.taskName_;
                return mapField == null ? MapField.emptyMapField(TaskNameDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableTaskName() {
                onChanged();
                if (this.taskName_ == null) {
                    this.taskName_ = MapField.newMapField(TaskNameDefaultEntryHolder.defaultEntry);
                }
                if (!this.taskName_.isMutable()) {
                    this.taskName_ = this.taskName_.copy();
                }
                return this.taskName_;
            }

            @Override
            public int getTaskNameCount() {
                return internalGetTaskName().getMap().size();
            }

            @Override
            public boolean containsTaskName(String key) {
                key.getClass();
                return internalGetTaskName().getMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getTaskName() {
                return getTaskNameMap();
            }

            @Override
            public Map<String, String> getTaskNameMap() {
                return internalGetTaskName().getMap();
            }

            @Override
            public String getTaskNameOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = internalGetTaskName().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getTaskNameOrThrow(String key) {
                key.getClass();
                Map<String, String> map = internalGetTaskName().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder clearTaskName() {
                internalGetMutableTaskName().getMutableMap().clear();
                return this;
            }

            public Builder removeTaskName(String key) {
                key.getClass();
                internalGetMutableTaskName().getMutableMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<String, String> getMutableTaskName() {
                return internalGetMutableTaskName().getMutableMap();
            }

            public Builder putTaskName(String key, String value) {
                key.getClass();
                value.getClass();
                internalGetMutableTaskName().getMutableMap().put(key, value);
                return this;
            }

            public Builder putAllTaskName(Map<String, String> map) {
                internalGetMutableTaskName().getMutableMap().putAll(map);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    public interface ExtendInfoOrBuilder extends MessageOrBuilder {
        boolean containsTaskName(String key);

        String getCallId();

        ByteString getCallIdBytes();

        String getGiftId();

        ByteString getGiftIdBytes();

        String getTaskId();

        ByteString getTaskIdBytes();

        @Deprecated
        Map<String, String> getTaskName();

        int getTaskNameCount();

        Map<String, String> getTaskNameMap();

        String getTaskNameOrDefault(String key, String defaultValue);

        String getTaskNameOrThrow(String key);
    }

    public static final class MultiLanguageName extends GeneratedMessageV3 implements MultiLanguageNameOrBuilder {
        public static final int EN_FIELD_NUMBER = 2;
        public static final int ES_FIELD_NUMBER = 3;
        public static final int ZH_FIELD_NUMBER = 1;
        private static final MultiLanguageName DEFAULT_INSTANCE = new MultiLanguageName();
        private static final Parser<MultiLanguageName> PARSER = new AbstractParser<MultiLanguageName>() {
            @Override
            public MultiLanguageName parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new MultiLanguageName(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object en_;
        private volatile Object es_;
        private byte memoizedIsInitialized;
        private volatile Object zh_;

        private MultiLanguageName(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MultiLanguageName() {
            this.memoizedIsInitialized = -1;
            this.zh_ = "";
            this.en_ = "";
            this.es_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new MultiLanguageName();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MultiLanguageName(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.es_ = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    this.en_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.zh_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonEconomict.internal_static_common_MultiLanguageName_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonEconomict.internal_static_common_MultiLanguageName_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiLanguageName.class, Builder.class);
        }

        @Override
        public String getZh() {
            Object obj = this.zh_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.zh_ = s;
            return s;
        }

        @Override
        public ByteString getZhBytes() {
            Object obj = this.zh_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.zh_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getEn() {
            Object obj = this.en_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.en_ = s;
            return s;
        }

        @Override
        public ByteString getEnBytes() {
            Object obj = this.en_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.en_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getEs() {
            Object obj = this.es_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.es_ = s;
            return s;
        }

        @Override
        public ByteString getEsBytes() {
            Object obj = this.es_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.es_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getZhBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.zh_);
            }
            if (!getEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.en_);
            }
            if (!getEsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.es_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = !getZhBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.zh_) : 0;
            if (!getEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.en_);
            }
            if (!getEsBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.es_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MultiLanguageName)) {
                return super.equals(obj);
            }
            MultiLanguageName multiLanguageName = (MultiLanguageName) obj;
            if (!getZh().equals(multiLanguageName.getZh()) || !getEn().equals(multiLanguageName.getEn()) || !getEs().equals(multiLanguageName.getEs()) || !this.unknownFields.equals(multiLanguageName.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hashCode = ((getZh().hashCode() + hashCode) * 37 + 2) * 53;
            hashCode = ((getEn().hashCode() + hashCode) * 37 + 3) * 53;
            hashCode = (getEs().hashCode() + hashCode) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MultiLanguageName parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static MultiLanguageName parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static MultiLanguageName parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static MultiLanguageName parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static MultiLanguageName parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static MultiLanguageName parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static MultiLanguageName parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static MultiLanguageName parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MultiLanguageName parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static MultiLanguageName parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static MultiLanguageName parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static MultiLanguageName parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiLanguageName multiLanguageName) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(multiLanguageName);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MultiLanguageNameOrBuilder {
            private Object en_;
            private Object es_;
            private Object zh_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommonEconomict.internal_static_common_MultiLanguageName_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommonEconomict.internal_static_common_MultiLanguageName_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiLanguageName.class, Builder.class);
            }

            private Builder() {
                this.zh_ = "";
                this.en_ = "";
                this.es_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.zh_ = "";
                this.en_ = "";
                this.es_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the flag; this message has no nested field builders.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.zh_ = "";
                this.en_ = "";
                this.es_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommonEconomict.internal_static_common_MultiLanguageName_descriptor;
            }

            @Override
            public MultiLanguageName getDefaultInstanceForType() {
                return MultiLanguageName.getDefaultInstance();
            }

            @Override
            public MultiLanguageName build() {
                MultiLanguageName multiLanguageName = buildPartial();
                if (multiLanguageName.isInitialized()) {
                    return multiLanguageName;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(multiLanguageName);
            }

            @Override
            public MultiLanguageName buildPartial() {
                MultiLanguageName multiLanguageName = new MultiLanguageName(this);
                multiLanguageName.zh_ = this.zh_;
                multiLanguageName.en_ = this.en_;
                multiLanguageName.es_ = this.es_;
                onBuilt();
                return multiLanguageName;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof MultiLanguageName) {
                    return mergeFrom((MultiLanguageName) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(MultiLanguageName multiLanguageName) {
                if (multiLanguageName == MultiLanguageName.getDefaultInstance()) {
                    return this;
                }
                if (!multiLanguageName.getZh().isEmpty()) {
                    this.zh_ = multiLanguageName.zh_;
                    onChanged();
                }
                if (!multiLanguageName.getEn().isEmpty()) {
                    this.en_ = multiLanguageName.en_;
                    onChanged();
                }
                if (!multiLanguageName.getEs().isEmpty()) {
                    this.es_ = multiLanguageName.es_;
                    onChanged();
                }
                mergeUnknownFields(multiLanguageName.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                MultiLanguageName multiLanguageName = null;
                try {
                    multiLanguageName = MultiLanguageName.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    multiLanguageName = (MultiLanguageName) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (multiLanguageName != null) {
                        mergeFrom(multiLanguageName);
                    }
                }
                return this;
            }

            @Override
            public String getZh() {
                Object obj = this.zh_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.zh_ = s;
                return s;
            }

            @Override
            public ByteString getZhBytes() {
                Object obj = this.zh_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.zh_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setZh(String value) {
                value.getClass();
                this.zh_ = value;
                onChanged();
                return this;
            }

            public Builder clearZh() {
                this.zh_ = MultiLanguageName.getDefaultInstance().getZh();
                onChanged();
                return this;
            }

            public Builder setZhBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.zh_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getEn() {
                Object obj = this.en_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.en_ = s;
                return s;
            }

            @Override
            public ByteString getEnBytes() {
                Object obj = this.en_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.en_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setEn(String value) {
                value.getClass();
                this.en_ = value;
                onChanged();
                return this;
            }

            public Builder clearEn() {
                this.en_ = MultiLanguageName.getDefaultInstance().getEn();
                onChanged();
                return this;
            }

            public Builder setEnBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.en_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getEs() {
                Object obj = this.es_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.es_ = s;
                return s;
            }

            @Override
            public ByteString getEsBytes() {
                Object obj = this.es_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.es_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setEs(String value) {
                value.getClass();
                this.es_ = value;
                onChanged();
                return this;
            }

            public Builder clearEs() {
                this.es_ = MultiLanguageName.getDefaultInstance().getEs();
                onChanged();
                return this;
            }

            public Builder setEsBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.es_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static Parser<MultiLanguageName> parser() {
            return PARSER;
        }

        @Override
        public Parser<MultiLanguageName> getParserForType() {
            return PARSER;
        }

        @Override
        public MultiLanguageName getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static MultiLanguageName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface MultiLanguageNameOrBuilder extends MessageOrBuilder {
        String getEn();

        ByteString getEnBytes();

        String getEs();

        ByteString getEsBytes();

        String getZh();

        ByteString getZhBytes();
    }

    public static final class GiftInfo extends GeneratedMessageV3 implements GiftInfoOrBuilder {
        public static final int GIFT_COIN_FIELD_NUMBER = 7;
        public static final int GIFT_ID_FIELD_NUMBER = 1;
        public static final int GIFT_IMG_FIELD_NUMBER = 4;
        public static final int GIFT_NAME_FIELD_NUMBER = 3;
        public static final int GIFT_RESOURCES_FIELD_NUMBER = 5;
        public static final int GIFT_SVGA_FIELD_NUMBER = 6;
        public static final int GIFT_TYPE_FIELD_NUMBER = 2;
        private static final GiftInfo DEFAULT_INSTANCE = new GiftInfo();
        private static final Parser<GiftInfo> PARSER = new AbstractParser<GiftInfo>() {
            @Override
            public GiftInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GiftInfo(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int giftCoin_;
        private volatile Object giftId_;
        private volatile Object giftImg_;
        private MultiLanguageName giftName_;
        private volatile Object giftResources_;
        private volatile Object giftSvga_;
        private int giftType_;
        private byte memoizedIsInitialized;

        private GiftInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GiftInfo() {
            this.memoizedIsInitialized = -1;
            this.giftId_ = "";
            this.giftImg_ = "";
            this.giftResources_ = "";
            this.giftSvga_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new GiftInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiftInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 16) {
                                    if (readTag != 26) {
                                        if (readTag != 34) {
                                            if (readTag != 42) {
                                                if (readTag != 50) {
                                                    if (readTag != 56) {
                                                        if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                                            done = true;
                                                        }
                                                    } else {
                                                        this.giftCoin_ = codedInputStream.readUInt32();
                                                    }
                                                } else {
                                                    this.giftSvga_ = codedInputStream.readStringRequireUtf8();
                                                }
                                            } else {
                                                this.giftResources_ = codedInputStream.readStringRequireUtf8();
                                            }
                                        } else {
                                            this.giftImg_ = codedInputStream.readStringRequireUtf8();
                                        }
                                    } else {
                                        MultiLanguageName giftName = this.giftName_;
                                        MultiLanguageName.Builder builder = giftName != null ? giftName.toBuilder() : null;
                                        MultiLanguageName name = codedInputStream.readMessage(MultiLanguageName.parser(), extensionRegistryLite);
                                        this.giftName_ = name;
                                        if (builder != null) {
                                            builder.mergeFrom(name);
                                            this.giftName_ = builder.buildPartial();
                                        }
                                    }
                                } else {
                                    this.giftType_ = codedInputStream.readUInt32();
                                }
                            } else {
                                this.giftId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommonEconomict.internal_static_common_GiftInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommonEconomict.internal_static_common_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftInfo.class, Builder.class);
        }

        @Override
        public String getGiftId() {
            Object obj = this.giftId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftId_ = s;
            return s;
        }

        @Override
        public ByteString getGiftIdBytes() {
            Object obj = this.giftId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getGiftType() {
            return this.giftType_;
        }

        @Override
        public boolean hasGiftName() {
            return this.giftName_ != null;
        }

        @Override
        public MultiLanguageName getGiftName() {
            MultiLanguageName multiLanguageName = this.giftName_;
            return multiLanguageName == null ? MultiLanguageName.getDefaultInstance() : multiLanguageName;
        }

        @Override
        public MultiLanguageNameOrBuilder getGiftNameOrBuilder() {
            return getGiftName();
        }

        @Override
        public String getGiftImg() {
            Object obj = this.giftImg_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftImg_ = s;
            return s;
        }

        @Override
        public ByteString getGiftImgBytes() {
            Object obj = this.giftImg_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftImg_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getGiftResources() {
            Object obj = this.giftResources_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftResources_ = s;
            return s;
        }

        @Override
        public ByteString getGiftResourcesBytes() {
            Object obj = this.giftResources_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftResources_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getGiftSvga() {
            Object obj = this.giftSvga_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.giftSvga_ = s;
            return s;
        }

        @Override
        public ByteString getGiftSvgaBytes() {
            Object obj = this.giftSvga_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.giftSvga_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public int getGiftCoin() {
            return this.giftCoin_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getGiftIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.giftId_);
            }
            int giftType = this.giftType_;
            if (giftType != 0) {
                codedOutputStream.writeUInt32(2, giftType);
            }
            if (this.giftName_ != null) {
                codedOutputStream.writeMessage(3, getGiftName());
            }
            if (!getGiftImgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.giftImg_);
            }
            if (!getGiftResourcesBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.giftResources_);
            }
            if (!getGiftSvgaBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.giftSvga_);
            }
            int giftCoin = this.giftCoin_;
            if (giftCoin != 0) {
                codedOutputStream.writeUInt32(7, giftCoin);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = !getGiftIdBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.giftId_) : 0;
            int giftType = this.giftType_;
            if (giftType != 0) {
                size += CodedOutputStream.computeUInt32Size(2, giftType);
            }
            if (this.giftName_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getGiftName());
            }
            if (!getGiftImgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.giftImg_);
            }
            if (!getGiftResourcesBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.giftResources_);
            }
            if (!getGiftSvgaBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.giftSvga_);
            }
            int giftCoin = this.giftCoin_;
            if (giftCoin != 0) {
                size += CodedOutputStream.computeUInt32Size(7, giftCoin);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GiftInfo)) {
                return super.equals(obj);
            }
            GiftInfo giftInfo = (GiftInfo) obj;
            if (!getGiftId().equals(giftInfo.getGiftId()) || getGiftType() != giftInfo.getGiftType() || hasGiftName() != giftInfo.hasGiftName()) {
                return false;
            }
            if ((hasGiftName() && !getGiftName().equals(giftInfo.getGiftName())) || !getGiftImg().equals(giftInfo.getGiftImg()) || !getGiftResources().equals(giftInfo.getGiftResources()) || !getGiftSvga().equals(giftInfo.getGiftSvga()) || getGiftCoin() != giftInfo.getGiftCoin() || !this.unknownFields.equals(giftInfo.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
            hashCode = ((getGiftId().hashCode() + hashCode) * 37 + 2) * 53;
            hashCode = getGiftType() + hashCode;
            if (hasGiftName()) {
                hashCode = (hashCode * 37 + 3) * 53 + getGiftName().hashCode();
            }
            hashCode = (hashCode * 37 + 4) * 53;
            hashCode = ((getGiftImg().hashCode() + hashCode) * 37 + 5) * 53;
            hashCode = ((getGiftResources().hashCode() + hashCode) * 37 + 6) * 53;
            hashCode = ((getGiftSvga().hashCode() + hashCode) * 37 + 7) * 53;
            hashCode = (getGiftCoin() + hashCode) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static GiftInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static GiftInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static GiftInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static GiftInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static GiftInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static GiftInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static GiftInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static GiftInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GiftInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static GiftInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GiftInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static GiftInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GiftInfo giftInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(giftInfo);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GiftInfoOrBuilder {
            private int giftCoin_;
            private Object giftId_;
            private Object giftImg_;
            private SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder_;
            private MultiLanguageName giftName_;
            private Object giftResources_;
            private Object giftSvga_;
            private int giftType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommonEconomict.internal_static_common_GiftInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommonEconomict.internal_static_common_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GiftInfo.class, Builder.class);
            }

            private Builder() {
                this.giftId_ = "";
                this.giftImg_ = "";
                this.giftResources_ = "";
                this.giftSvga_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.giftId_ = "";
                this.giftImg_ = "";
                this.giftResources_ = "";
                this.giftSvga_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Only reads the flag; the gift name field builder is created lazily.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.giftId_ = "";
                this.giftType_ = 0;
                if (this.giftNameBuilder_ == null) {
                    this.giftName_ = null;
                } else {
                    this.giftName_ = null;
                    this.giftNameBuilder_ = null;
                }
                this.giftImg_ = "";
                this.giftResources_ = "";
                this.giftSvga_ = "";
                this.giftCoin_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommonEconomict.internal_static_common_GiftInfo_descriptor;
            }

            @Override
            public GiftInfo getDefaultInstanceForType() {
                return GiftInfo.getDefaultInstance();
            }

            @Override
            public GiftInfo build() {
                GiftInfo giftInfo = buildPartial();
                if (giftInfo.isInitialized()) {
                    return giftInfo;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(giftInfo);
            }

            @Override
            public GiftInfo buildPartial() {
                GiftInfo giftInfo = new GiftInfo(this);
                giftInfo.giftId_ = this.giftId_;
                giftInfo.giftType_ = this.giftType_;
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder == null) {
                    giftInfo.giftName_ = this.giftName_;
                } else {
                    giftInfo.giftName_ = giftNameBuilder.build();
                }
                giftInfo.giftImg_ = this.giftImg_;
                giftInfo.giftResources_ = this.giftResources_;
                giftInfo.giftSvga_ = this.giftSvga_;
                giftInfo.giftCoin_ = this.giftCoin_;
                onBuilt();
                return giftInfo;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof GiftInfo) {
                    return mergeFrom((GiftInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(GiftInfo giftInfo) {
                if (giftInfo == GiftInfo.getDefaultInstance()) {
                    return this;
                }
                if (!giftInfo.getGiftId().isEmpty()) {
                    this.giftId_ = giftInfo.giftId_;
                    onChanged();
                }
                if (giftInfo.getGiftType() != 0) {
                    setGiftType(giftInfo.getGiftType());
                }
                if (giftInfo.hasGiftName()) {
                    mergeGiftName(giftInfo.getGiftName());
                }
                if (!giftInfo.getGiftImg().isEmpty()) {
                    this.giftImg_ = giftInfo.giftImg_;
                    onChanged();
                }
                if (!giftInfo.getGiftResources().isEmpty()) {
                    this.giftResources_ = giftInfo.giftResources_;
                    onChanged();
                }
                if (!giftInfo.getGiftSvga().isEmpty()) {
                    this.giftSvga_ = giftInfo.giftSvga_;
                    onChanged();
                }
                if (giftInfo.getGiftCoin() != 0) {
                    setGiftCoin(giftInfo.getGiftCoin());
                }
                mergeUnknownFields(giftInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
                GiftInfo giftInfo = null;
                try {
                    giftInfo = GiftInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    giftInfo = (GiftInfo) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (giftInfo != null) {
                        mergeFrom(giftInfo);
                    }
                }
                return this;
            }

            @Override
            public String getGiftId() {
                Object obj = this.giftId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.giftId_ = s;
                return s;
            }

            @Override
            public ByteString getGiftIdBytes() {
                Object obj = this.giftId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftId(String value) {
                value.getClass();
                this.giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = GiftInfo.getDefaultInstance().getGiftId();
                onChanged();
                return this;
            }

            public Builder setGiftIdBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.giftId_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public int getGiftType() {
                return this.giftType_;
            }

            public Builder setGiftType(int value) {
                this.giftType_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftType() {
                this.giftType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasGiftName() {
                return (this.giftNameBuilder_ == null && this.giftName_ == null) ? false : true;
            }

            @Override
            public MultiLanguageName getGiftName() {
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder == null) {
                    MultiLanguageName multiLanguageName = this.giftName_;
                    return multiLanguageName == null ? MultiLanguageName.getDefaultInstance() : multiLanguageName;
                }
                return giftNameBuilder.getMessage();
            }

            public Builder setGiftName(MultiLanguageName multiLanguageName) {
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder == null) {
                    multiLanguageName.getClass();
                    this.giftName_ = multiLanguageName;
                    onChanged();
                } else {
                    giftNameBuilder.setMessage(multiLanguageName);
                }
                return this;
            }

            public Builder setGiftName(MultiLanguageName.Builder builder) {
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder == null) {
                    this.giftName_ = builder.build();
                    onChanged();
                } else {
                    giftNameBuilder.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeGiftName(MultiLanguageName multiLanguageName) {
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder == null) {
                    MultiLanguageName current = this.giftName_;
                    if (current != null) {
                        this.giftName_ = MultiLanguageName.newBuilder(current).mergeFrom(multiLanguageName).buildPartial();
                    } else {
                        this.giftName_ = multiLanguageName;
                    }
                    onChanged();
                } else {
                    giftNameBuilder.mergeFrom(multiLanguageName);
                }
                return this;
            }

            public Builder clearGiftName() {
                if (this.giftNameBuilder_ == null) {
                    this.giftName_ = null;
                    onChanged();
                } else {
                    this.giftName_ = null;
                    this.giftNameBuilder_ = null;
                }
                return this;
            }

            public MultiLanguageName.Builder getGiftNameBuilder() {
                onChanged();
                return getGiftNameFieldBuilder().getBuilder();
            }

            private SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> getGiftNameFieldBuilder() {
                if (this.giftNameBuilder_ == null) {
                    this.giftNameBuilder_ = new SingleFieldBuilderV3<>(getGiftName(), getParentForChildren(), isClean());
                    this.giftName_ = null;
                }
                return this.giftNameBuilder_;
            }

            @Override
            public MultiLanguageNameOrBuilder getGiftNameOrBuilder() {
                SingleFieldBuilderV3<MultiLanguageName, MultiLanguageName.Builder, MultiLanguageNameOrBuilder> giftNameBuilder = this.giftNameBuilder_;
                if (giftNameBuilder != null) {
                    return giftNameBuilder.getMessageOrBuilder();
                }
                MultiLanguageName multiLanguageName = this.giftName_;
                return multiLanguageName == null ? MultiLanguageName.getDefaultInstance() : multiLanguageName;
            }

            @Override
            public String getGiftImg() {
                Object obj = this.giftImg_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.giftImg_ = s;
                return s;
            }

            @Override
            public ByteString getGiftImgBytes() {
                Object obj = this.giftImg_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftImg_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftImg(String value) {
                value.getClass();
                this.giftImg_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftImg() {
                this.giftImg_ = GiftInfo.getDefaultInstance().getGiftImg();
                onChanged();
                return this;
            }

            public Builder setGiftImgBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.giftImg_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getGiftResources() {
                Object obj = this.giftResources_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.giftResources_ = s;
                return s;
            }

            @Override
            public ByteString getGiftResourcesBytes() {
                Object obj = this.giftResources_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftResources_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftResources(String value) {
                value.getClass();
                this.giftResources_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftResources() {
                this.giftResources_ = GiftInfo.getDefaultInstance().getGiftResources();
                onChanged();
                return this;
            }

            public Builder setGiftResourcesBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.giftResources_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public String getGiftSvga() {
                Object obj = this.giftSvga_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String s = ((ByteString) obj).toStringUtf8();
                this.giftSvga_ = s;
                return s;
            }

            @Override
            public ByteString getGiftSvgaBytes() {
                Object obj = this.giftSvga_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.giftSvga_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setGiftSvga(String value) {
                value.getClass();
                this.giftSvga_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftSvga() {
                this.giftSvga_ = GiftInfo.getDefaultInstance().getGiftSvga();
                onChanged();
                return this;
            }

            public Builder setGiftSvgaBytes(ByteString byteString) {
                byteString.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.giftSvga_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public int getGiftCoin() {
                return this.giftCoin_;
            }

            public Builder setGiftCoin(int value) {
                this.giftCoin_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftCoin() {
                this.giftCoin_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static GiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GiftInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<GiftInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public GiftInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface GiftInfoOrBuilder extends MessageOrBuilder {
        int getGiftCoin();

        String getGiftId();

        ByteString getGiftIdBytes();

        String getGiftImg();

        ByteString getGiftImgBytes();

        MultiLanguageName getGiftName();

        MultiLanguageNameOrBuilder getGiftNameOrBuilder();

        String getGiftResources();

        ByteString getGiftResourcesBytes();

        String getGiftSvga();

        ByteString getGiftSvgaBytes();

        int getGiftType();

        boolean hasGiftName();
    }
}
