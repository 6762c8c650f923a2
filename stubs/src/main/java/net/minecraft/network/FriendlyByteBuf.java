// Stand-in (stubs/) : net.minecraft.network.FriendlyByteBuf, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

import com.google.gson.JsonParser;
import io.netty.buffer.*;
import io.netty.util.ByteProcessor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import java.io.*;
import java.nio.*;
import java.nio.channels.*;
import java.nio.charset.*;
import java.util.UUID;

// Enveloppe un ByteBuf (toutes ses méthodes lui sont déléguées) et y ajoute les formats du jeu.
public class FriendlyByteBuf extends ByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    private void ecrireVar(long v) {
        while ((v & ~0x7FL) != 0) {
            writeByte((int) (v & 0x7F | 0x80));
            v >>>= 7;
        }
        writeByte((int) v);
    }

    private long lireVar(int maxOctets) {
        long v = 0;
        for (int n = 0; ; n++) {
            if (n >= maxOctets) throw new IllegalStateException("Entier variable trop long");
            byte b = readByte();
            v |= (long) (b & 0x7F) << 7 * n;
            if ((b & 0x80) == 0) return v;
        }
    }

    public FriendlyByteBuf m_130130_(int v) { ecrireVar(v & 0xFFFFFFFFL); return this; }
    public int m_130242_() { return (int) lireVar(5); }
    public FriendlyByteBuf m_130103_(long v) { ecrireVar(v); return this; }
    public long m_130258_() { return lireVar(10); }
    public FriendlyByteBuf m_130087_(byte[] b) { m_130130_(b.length); writeBytes(b); return this; }

    public byte[] m_130052_() {
        // The length is used as read, with no upper bound, whereas the game's readByteArray throws
        // DecoderException when it exceeds the readable bytes.
        byte[] b = new byte[m_130242_()];
        readBytes(b);
        return b;
    }

    public FriendlyByteBuf m_130072_(String t, int max) {
        // Only the character count is checked here, with IllegalArgumentException, whereas the
        // game's writeUtf throws EncoderException and also rejects UTF-8 byte lengths above three
        // times the maximum.
        if (t.length() > max) throw new IllegalArgumentException("Texte trop long (" + t.length() + " > " + max + ")");
        return m_130087_(t.getBytes(StandardCharsets.UTF_8));
    }

    public String m_130136_(int max) {
        // The byte length is read without a bound, whereas the game's readUtf throws
        // DecoderException when it is negative or exceeds three times the maximum, and also for
        // the character check.
        String t = new String(m_130052_(), StandardCharsets.UTF_8);
        if (t.length() > max) throw new IllegalStateException("Texte trop long (" + t.length() + " > " + max + ")");
        return t;
    }

    // NBT binaire : type 10, nom vide, contenu ; 0 pour null.
    public FriendlyByteBuf m_130079_(CompoundTag t) {
        if (t == null) writeByte(0);
        else try {
            ByteBufOutputStream o = new ByteBufOutputStream(this);
            o.writeByte(10);
            o.writeUTF("");
            t.ecrire(o);
        } catch (IOException e) {
            // The game wraps write failures in EncoderException instead.
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundTag m_130260_() {
        // No size limit is applied while reading here, and a non-compound root ends in
        // ClassCastException, whereas the game's readNbt reads under a size limit and throws
        // DecoderException for such a root.
        byte g = readByte();
        if (g == 0) return null;
        try {
            ByteBufInputStream i = new ByteBufInputStream(this);
            i.readUTF();
            return (CompoundTag) Tag.lire(g, i);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130064_(BlockPos p) { writeLong(p.m_121878_()); return this; }
    public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); }

    public FriendlyByteBuf m_130077_(UUID u) {
        writeLong(u.getMostSignificantBits());
        writeLong(u.getLeastSignificantBits());
        return this;
    }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130072_(id.toString(), 32767); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130136_(32767)); }

    // Pile : présente ?, id de l'objet, nombre, tag.
    public FriendlyByteBuf m_130055_(ItemStack p) {
        writeBoolean(!p.m_41619_());
        if (!p.m_41619_()) {
            // Items are written by registry name here, whereas the game's FriendlyByteBuf writes
            // an item as its numeric registry id in a VarInt.
            m_130085_(BuiltInRegistries.f_257033_.m_7981_(p.m_41720_()));
            writeByte(p.m_41613_());
            m_130079_(p.m_41783_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        // The item is read back by name to match the writer, whereas the game reads a numeric id.
        ItemStack p = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(m_130281_()), readByte());
        p.m_41751_(m_130260_());
        return p;
    }

    public FriendlyByteBuf m_130083_(Component c) { return m_130072_(MutableComponent.enJson(c).toString(), 262144); }
    public Component m_130238_() { return MutableComponent.deJson(JsonParser.parseString(m_130136_(262144))); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; }

    public void writeFluidStack(FluidStack f) {
        writeBoolean(!f.isEmpty());
        if (!f.isEmpty()) {
            m_130085_(BuiltInRegistries.f_257020_.m_7981_(f.getFluid()));
            m_130130_(f.getAmount());
            m_130079_(f.getTag());
        }
    }

    public FluidStack readFluidStack() {
        return readBoolean() ? new FluidStack(BuiltInRegistries.f_257020_.m_7745_(m_130281_()), m_130242_(), m_130260_()) : FluidStack.EMPTY;
    }

    public int capacity(){return source.capacity();}
    public ByteBuf capacity(int a){return source.capacity(a);}
    public int maxCapacity(){return source.maxCapacity();}
    public ByteBufAllocator alloc(){return source.alloc();}
    public ByteOrder order(){return source.order();}
    public ByteBuf order(ByteOrder a){return source.order(a);}
    public ByteBuf unwrap(){return source.unwrap();}
    public boolean isDirect(){return source.isDirect();}
    public boolean isReadOnly(){return source.isReadOnly();}
    public ByteBuf asReadOnly(){return source.asReadOnly();}
    public int readerIndex(){return source.readerIndex();}
    public ByteBuf readerIndex(int a){return source.readerIndex(a);}
    public int writerIndex(){return source.writerIndex();}
    public ByteBuf writerIndex(int a){return source.writerIndex(a);}
    public ByteBuf setIndex(int a, int b){return source.setIndex(a, b);}
    public int readableBytes(){return source.readableBytes();}
    public int writableBytes(){return source.writableBytes();}
    public int maxWritableBytes(){return source.maxWritableBytes();}
    public boolean isReadable(){return source.isReadable();}
    public boolean isReadable(int a){return source.isReadable(a);}
    public boolean isWritable(){return source.isWritable();}
    public boolean isWritable(int a){return source.isWritable(a);}
    public ByteBuf clear(){return source.clear();}
    public ByteBuf markReaderIndex(){return source.markReaderIndex();}
    public ByteBuf resetReaderIndex(){return source.resetReaderIndex();}
    public ByteBuf markWriterIndex(){return source.markWriterIndex();}
    public ByteBuf resetWriterIndex(){return source.resetWriterIndex();}
    public ByteBuf discardReadBytes(){return source.discardReadBytes();}
    public ByteBuf discardSomeReadBytes(){return source.discardSomeReadBytes();}
    public ByteBuf ensureWritable(int a){return source.ensureWritable(a);}
    public int ensureWritable(int a, boolean b){return source.ensureWritable(a, b);}
    public boolean getBoolean(int a){return source.getBoolean(a);}
    public byte getByte(int a){return source.getByte(a);}
    public short getUnsignedByte(int a){return source.getUnsignedByte(a);}
    public short getShort(int a){return source.getShort(a);}
    public short getShortLE(int a){return source.getShortLE(a);}
    public int getUnsignedShort(int a){return source.getUnsignedShort(a);}
    public int getUnsignedShortLE(int a){return source.getUnsignedShortLE(a);}
    public int getMedium(int a){return source.getMedium(a);}
    public int getMediumLE(int a){return source.getMediumLE(a);}
    public int getUnsignedMedium(int a){return source.getUnsignedMedium(a);}
    public int getUnsignedMediumLE(int a){return source.getUnsignedMediumLE(a);}
    public int getInt(int a){return source.getInt(a);}
    public int getIntLE(int a){return source.getIntLE(a);}
    public long getUnsignedInt(int a){return source.getUnsignedInt(a);}
    public long getUnsignedIntLE(int a){return source.getUnsignedIntLE(a);}
    public long getLong(int a){return source.getLong(a);}
    public long getLongLE(int a){return source.getLongLE(a);}
    public char getChar(int a){return source.getChar(a);}
    public float getFloat(int a){return source.getFloat(a);}
    public double getDouble(int a){return source.getDouble(a);}
    public ByteBuf getBytes(int a, ByteBuf b){return source.getBytes(a, b);}
    public ByteBuf getBytes(int a, ByteBuf b, int c){return source.getBytes(a, b, c);}
    public ByteBuf getBytes(int a, ByteBuf b, int c, int d){return source.getBytes(a, b, c, d);}
    public ByteBuf getBytes(int a, byte[] b){return source.getBytes(a, b);}
    public ByteBuf getBytes(int a, byte[] b, int c, int d){return source.getBytes(a, b, c, d);}
    public ByteBuf getBytes(int a, ByteBuffer b){return source.getBytes(a, b);}
    public ByteBuf getBytes(int a, OutputStream b, int c) throws IOException{return source.getBytes(a, b, c);}
    public int getBytes(int a, GatheringByteChannel b, int c) throws IOException{return source.getBytes(a, b, c);}
    public int getBytes(int a, FileChannel b, long c, int d) throws IOException{return source.getBytes(a, b, c, d);}
    public CharSequence getCharSequence(int a, int b, Charset c){return source.getCharSequence(a, b, c);}
    public ByteBuf setBoolean(int a, boolean b){return source.setBoolean(a, b);}
    public ByteBuf setByte(int a, int b){return source.setByte(a, b);}
    public ByteBuf setShort(int a, int b){return source.setShort(a, b);}
    public ByteBuf setShortLE(int a, int b){return source.setShortLE(a, b);}
    public ByteBuf setMedium(int a, int b){return source.setMedium(a, b);}
    public ByteBuf setMediumLE(int a, int b){return source.setMediumLE(a, b);}
    public ByteBuf setInt(int a, int b){return source.setInt(a, b);}
    public ByteBuf setIntLE(int a, int b){return source.setIntLE(a, b);}
    public ByteBuf setLong(int a, long b){return source.setLong(a, b);}
    public ByteBuf setLongLE(int a, long b){return source.setLongLE(a, b);}
    public ByteBuf setChar(int a, int b){return source.setChar(a, b);}
    public ByteBuf setFloat(int a, float b){return source.setFloat(a, b);}
    public ByteBuf setDouble(int a, double b){return source.setDouble(a, b);}
    public ByteBuf setBytes(int a, ByteBuf b){return source.setBytes(a, b);}
    public ByteBuf setBytes(int a, ByteBuf b, int c){return source.setBytes(a, b, c);}
    public ByteBuf setBytes(int a, ByteBuf b, int c, int d){return source.setBytes(a, b, c, d);}
    public ByteBuf setBytes(int a, byte[] b){return source.setBytes(a, b);}
    public ByteBuf setBytes(int a, byte[] b, int c, int d){return source.setBytes(a, b, c, d);}
    public ByteBuf setBytes(int a, ByteBuffer b){return source.setBytes(a, b);}
    public int setBytes(int a, InputStream b, int c) throws IOException{return source.setBytes(a, b, c);}
    public int setBytes(int a, ScatteringByteChannel b, int c) throws IOException{return source.setBytes(a, b, c);}
    public int setBytes(int a, FileChannel b, long c, int d) throws IOException{return source.setBytes(a, b, c, d);}
    public ByteBuf setZero(int a, int b){return source.setZero(a, b);}
    public int setCharSequence(int a, CharSequence b, Charset c){return source.setCharSequence(a, b, c);}
    public boolean readBoolean(){return source.readBoolean();}
    public byte readByte(){return source.readByte();}
    public short readUnsignedByte(){return source.readUnsignedByte();}
    public short readShort(){return source.readShort();}
    public short readShortLE(){return source.readShortLE();}
    public int readUnsignedShort(){return source.readUnsignedShort();}
    public int readUnsignedShortLE(){return source.readUnsignedShortLE();}
    public int readMedium(){return source.readMedium();}
    public int readMediumLE(){return source.readMediumLE();}
    public int readUnsignedMedium(){return source.readUnsignedMedium();}
    public int readUnsignedMediumLE(){return source.readUnsignedMediumLE();}
    public int readInt(){return source.readInt();}
    public int readIntLE(){return source.readIntLE();}
    public long readUnsignedInt(){return source.readUnsignedInt();}
    public long readUnsignedIntLE(){return source.readUnsignedIntLE();}
    public long readLong(){return source.readLong();}
    public long readLongLE(){return source.readLongLE();}
    public char readChar(){return source.readChar();}
    public float readFloat(){return source.readFloat();}
    public double readDouble(){return source.readDouble();}
    public ByteBuf readBytes(int a){return source.readBytes(a);}
    public ByteBuf readSlice(int a){return source.readSlice(a);}
    public ByteBuf readRetainedSlice(int a){return source.readRetainedSlice(a);}
    public ByteBuf readBytes(ByteBuf a){return source.readBytes(a);}
    public ByteBuf readBytes(ByteBuf a, int b){return source.readBytes(a, b);}
    public ByteBuf readBytes(ByteBuf a, int b, int c){return source.readBytes(a, b, c);}
    public ByteBuf readBytes(byte[] a){return source.readBytes(a);}
    public ByteBuf readBytes(byte[] a, int b, int c){return source.readBytes(a, b, c);}
    public ByteBuf readBytes(ByteBuffer a){return source.readBytes(a);}
    public ByteBuf readBytes(OutputStream a, int b) throws IOException{return source.readBytes(a, b);}
    public int readBytes(GatheringByteChannel a, int b) throws IOException{return source.readBytes(a, b);}
    public CharSequence readCharSequence(int a, Charset b){return source.readCharSequence(a, b);}
    public int readBytes(FileChannel a, long b, int c) throws IOException{return source.readBytes(a, b, c);}
    public ByteBuf skipBytes(int a){return source.skipBytes(a);}
    public ByteBuf writeBoolean(boolean a){return source.writeBoolean(a);}
    public ByteBuf writeByte(int a){return source.writeByte(a);}
    public ByteBuf writeShort(int a){return source.writeShort(a);}
    public ByteBuf writeShortLE(int a){return source.writeShortLE(a);}
    public ByteBuf writeMedium(int a){return source.writeMedium(a);}
    public ByteBuf writeMediumLE(int a){return source.writeMediumLE(a);}
    public ByteBuf writeInt(int a){return source.writeInt(a);}
    public ByteBuf writeIntLE(int a){return source.writeIntLE(a);}
    public ByteBuf writeLong(long a){return source.writeLong(a);}
    public ByteBuf writeLongLE(long a){return source.writeLongLE(a);}
    public ByteBuf writeChar(int a){return source.writeChar(a);}
    public ByteBuf writeFloat(float a){return source.writeFloat(a);}
    public ByteBuf writeDouble(double a){return source.writeDouble(a);}
    public ByteBuf writeBytes(ByteBuf a){return source.writeBytes(a);}
    public ByteBuf writeBytes(ByteBuf a, int b){return source.writeBytes(a, b);}
    public ByteBuf writeBytes(ByteBuf a, int b, int c){return source.writeBytes(a, b, c);}
    public ByteBuf writeBytes(byte[] a){return source.writeBytes(a);}
    public ByteBuf writeBytes(byte[] a, int b, int c){return source.writeBytes(a, b, c);}
    public ByteBuf writeBytes(ByteBuffer a){return source.writeBytes(a);}
    public int writeBytes(InputStream a, int b) throws IOException{return source.writeBytes(a, b);}
    public int writeBytes(ScatteringByteChannel a, int b) throws IOException{return source.writeBytes(a, b);}
    public int writeBytes(FileChannel a, long b, int c) throws IOException{return source.writeBytes(a, b, c);}
    public ByteBuf writeZero(int a){return source.writeZero(a);}
    public int writeCharSequence(CharSequence a, Charset b){return source.writeCharSequence(a, b);}
    public int indexOf(int a, int b, byte c){return source.indexOf(a, b, c);}
    public int bytesBefore(byte a){return source.bytesBefore(a);}
    public int bytesBefore(int a, byte b){return source.bytesBefore(a, b);}
    public int bytesBefore(int a, int b, byte c){return source.bytesBefore(a, b, c);}
    public int forEachByte(ByteProcessor a){return source.forEachByte(a);}
    public int forEachByte(int a, int b, ByteProcessor c){return source.forEachByte(a, b, c);}
    public int forEachByteDesc(ByteProcessor a){return source.forEachByteDesc(a);}
    public int forEachByteDesc(int a, int b, ByteProcessor c){return source.forEachByteDesc(a, b, c);}
    public ByteBuf copy(){return source.copy();}
    public ByteBuf copy(int a, int b){return source.copy(a, b);}
    public ByteBuf slice(){return source.slice();}
    public ByteBuf retainedSlice(){return source.retainedSlice();}
    public ByteBuf slice(int a, int b){return source.slice(a, b);}
    public ByteBuf retainedSlice(int a, int b){return source.retainedSlice(a, b);}
    public ByteBuf duplicate(){return source.duplicate();}
    public ByteBuf retainedDuplicate(){return source.retainedDuplicate();}
    public int nioBufferCount(){return source.nioBufferCount();}
    public ByteBuffer nioBuffer(){return source.nioBuffer();}
    public ByteBuffer nioBuffer(int a, int b){return source.nioBuffer(a, b);}
    public ByteBuffer internalNioBuffer(int a, int b){return source.internalNioBuffer(a, b);}
    public ByteBuffer[] nioBuffers(){return source.nioBuffers();}
    public ByteBuffer[] nioBuffers(int a, int b){return source.nioBuffers(a, b);}
    public boolean hasArray(){return source.hasArray();}
    public byte[] array(){return source.array();}
    public int arrayOffset(){return source.arrayOffset();}
    public boolean hasMemoryAddress(){return source.hasMemoryAddress();}
    public long memoryAddress(){return source.memoryAddress();}
    public String toString(Charset a){return source.toString(a);}
    public String toString(int a, int b, Charset c){return source.toString(a, b, c);}
    public int hashCode(){return source.hashCode();}
    public boolean equals(Object a){return source.equals(a);}
    public int compareTo(ByteBuf a){return source.compareTo(a);}
    public String toString(){return source.toString();}
    public ByteBuf retain(int a){return source.retain(a);}
    public ByteBuf retain(){return source.retain();}
    public ByteBuf touch(){return source.touch();}
    public ByteBuf touch(Object a){return source.touch(a);}
    public int refCnt() {return source.refCnt();}
    public boolean release() {return source.release();}
    public boolean release(int a) {return source.release(a);}
}
