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
    private final ByteBuf s;

    public FriendlyByteBuf(ByteBuf s) { this.s = s; }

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
        byte[] b = new byte[m_130242_()];
        readBytes(b);
        return b;
    }

    public FriendlyByteBuf m_130072_(String t, int max) {
        if (t.length() > max) throw new IllegalArgumentException("Texte trop long (" + t.length() + " > " + max + ")");
        return m_130087_(t.getBytes(StandardCharsets.UTF_8));
    }

    public String m_130136_(int max) {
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
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundTag m_130260_() {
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
            m_130085_(BuiltInRegistries.f_257033_.m_7981_(p.m_41720_()));
            writeByte(p.m_41613_());
            m_130079_(p.m_41783_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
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

    public int capacity(){return s.capacity();}
    public ByteBuf capacity(int a){return s.capacity(a);}
    public int maxCapacity(){return s.maxCapacity();}
    public ByteBufAllocator alloc(){return s.alloc();}
    public ByteOrder order(){return s.order();}
    public ByteBuf order(ByteOrder a){return s.order(a);}
    public ByteBuf unwrap(){return s.unwrap();}
    public boolean isDirect(){return s.isDirect();}
    public boolean isReadOnly(){return s.isReadOnly();}
    public ByteBuf asReadOnly(){return s.asReadOnly();}
    public int readerIndex(){return s.readerIndex();}
    public ByteBuf readerIndex(int a){return s.readerIndex(a);}
    public int writerIndex(){return s.writerIndex();}
    public ByteBuf writerIndex(int a){return s.writerIndex(a);}
    public ByteBuf setIndex(int a, int b){return s.setIndex(a, b);}
    public int readableBytes(){return s.readableBytes();}
    public int writableBytes(){return s.writableBytes();}
    public int maxWritableBytes(){return s.maxWritableBytes();}
    public boolean isReadable(){return s.isReadable();}
    public boolean isReadable(int a){return s.isReadable(a);}
    public boolean isWritable(){return s.isWritable();}
    public boolean isWritable(int a){return s.isWritable(a);}
    public ByteBuf clear(){return s.clear();}
    public ByteBuf markReaderIndex(){return s.markReaderIndex();}
    public ByteBuf resetReaderIndex(){return s.resetReaderIndex();}
    public ByteBuf markWriterIndex(){return s.markWriterIndex();}
    public ByteBuf resetWriterIndex(){return s.resetWriterIndex();}
    public ByteBuf discardReadBytes(){return s.discardReadBytes();}
    public ByteBuf discardSomeReadBytes(){return s.discardSomeReadBytes();}
    public ByteBuf ensureWritable(int a){return s.ensureWritable(a);}
    public int ensureWritable(int a, boolean b){return s.ensureWritable(a, b);}
    public boolean getBoolean(int a){return s.getBoolean(a);}
    public byte getByte(int a){return s.getByte(a);}
    public short getUnsignedByte(int a){return s.getUnsignedByte(a);}
    public short getShort(int a){return s.getShort(a);}
    public short getShortLE(int a){return s.getShortLE(a);}
    public int getUnsignedShort(int a){return s.getUnsignedShort(a);}
    public int getUnsignedShortLE(int a){return s.getUnsignedShortLE(a);}
    public int getMedium(int a){return s.getMedium(a);}
    public int getMediumLE(int a){return s.getMediumLE(a);}
    public int getUnsignedMedium(int a){return s.getUnsignedMedium(a);}
    public int getUnsignedMediumLE(int a){return s.getUnsignedMediumLE(a);}
    public int getInt(int a){return s.getInt(a);}
    public int getIntLE(int a){return s.getIntLE(a);}
    public long getUnsignedInt(int a){return s.getUnsignedInt(a);}
    public long getUnsignedIntLE(int a){return s.getUnsignedIntLE(a);}
    public long getLong(int a){return s.getLong(a);}
    public long getLongLE(int a){return s.getLongLE(a);}
    public char getChar(int a){return s.getChar(a);}
    public float getFloat(int a){return s.getFloat(a);}
    public double getDouble(int a){return s.getDouble(a);}
    public ByteBuf getBytes(int a, ByteBuf b){return s.getBytes(a, b);}
    public ByteBuf getBytes(int a, ByteBuf b, int c){return s.getBytes(a, b, c);}
    public ByteBuf getBytes(int a, ByteBuf b, int c, int d){return s.getBytes(a, b, c, d);}
    public ByteBuf getBytes(int a, byte[] b){return s.getBytes(a, b);}
    public ByteBuf getBytes(int a, byte[] b, int c, int d){return s.getBytes(a, b, c, d);}
    public ByteBuf getBytes(int a, ByteBuffer b){return s.getBytes(a, b);}
    public ByteBuf getBytes(int a, OutputStream b, int c) throws IOException{return s.getBytes(a, b, c);}
    public int getBytes(int a, GatheringByteChannel b, int c) throws IOException{return s.getBytes(a, b, c);}
    public int getBytes(int a, FileChannel b, long c, int d) throws IOException{return s.getBytes(a, b, c, d);}
    public CharSequence getCharSequence(int a, int b, Charset c){return s.getCharSequence(a, b, c);}
    public ByteBuf setBoolean(int a, boolean b){return s.setBoolean(a, b);}
    public ByteBuf setByte(int a, int b){return s.setByte(a, b);}
    public ByteBuf setShort(int a, int b){return s.setShort(a, b);}
    public ByteBuf setShortLE(int a, int b){return s.setShortLE(a, b);}
    public ByteBuf setMedium(int a, int b){return s.setMedium(a, b);}
    public ByteBuf setMediumLE(int a, int b){return s.setMediumLE(a, b);}
    public ByteBuf setInt(int a, int b){return s.setInt(a, b);}
    public ByteBuf setIntLE(int a, int b){return s.setIntLE(a, b);}
    public ByteBuf setLong(int a, long b){return s.setLong(a, b);}
    public ByteBuf setLongLE(int a, long b){return s.setLongLE(a, b);}
    public ByteBuf setChar(int a, int b){return s.setChar(a, b);}
    public ByteBuf setFloat(int a, float b){return s.setFloat(a, b);}
    public ByteBuf setDouble(int a, double b){return s.setDouble(a, b);}
    public ByteBuf setBytes(int a, ByteBuf b){return s.setBytes(a, b);}
    public ByteBuf setBytes(int a, ByteBuf b, int c){return s.setBytes(a, b, c);}
    public ByteBuf setBytes(int a, ByteBuf b, int c, int d){return s.setBytes(a, b, c, d);}
    public ByteBuf setBytes(int a, byte[] b){return s.setBytes(a, b);}
    public ByteBuf setBytes(int a, byte[] b, int c, int d){return s.setBytes(a, b, c, d);}
    public ByteBuf setBytes(int a, ByteBuffer b){return s.setBytes(a, b);}
    public int setBytes(int a, InputStream b, int c) throws IOException{return s.setBytes(a, b, c);}
    public int setBytes(int a, ScatteringByteChannel b, int c) throws IOException{return s.setBytes(a, b, c);}
    public int setBytes(int a, FileChannel b, long c, int d) throws IOException{return s.setBytes(a, b, c, d);}
    public ByteBuf setZero(int a, int b){return s.setZero(a, b);}
    public int setCharSequence(int a, CharSequence b, Charset c){return s.setCharSequence(a, b, c);}
    public boolean readBoolean(){return s.readBoolean();}
    public byte readByte(){return s.readByte();}
    public short readUnsignedByte(){return s.readUnsignedByte();}
    public short readShort(){return s.readShort();}
    public short readShortLE(){return s.readShortLE();}
    public int readUnsignedShort(){return s.readUnsignedShort();}
    public int readUnsignedShortLE(){return s.readUnsignedShortLE();}
    public int readMedium(){return s.readMedium();}
    public int readMediumLE(){return s.readMediumLE();}
    public int readUnsignedMedium(){return s.readUnsignedMedium();}
    public int readUnsignedMediumLE(){return s.readUnsignedMediumLE();}
    public int readInt(){return s.readInt();}
    public int readIntLE(){return s.readIntLE();}
    public long readUnsignedInt(){return s.readUnsignedInt();}
    public long readUnsignedIntLE(){return s.readUnsignedIntLE();}
    public long readLong(){return s.readLong();}
    public long readLongLE(){return s.readLongLE();}
    public char readChar(){return s.readChar();}
    public float readFloat(){return s.readFloat();}
    public double readDouble(){return s.readDouble();}
    public ByteBuf readBytes(int a){return s.readBytes(a);}
    public ByteBuf readSlice(int a){return s.readSlice(a);}
    public ByteBuf readRetainedSlice(int a){return s.readRetainedSlice(a);}
    public ByteBuf readBytes(ByteBuf a){return s.readBytes(a);}
    public ByteBuf readBytes(ByteBuf a, int b){return s.readBytes(a, b);}
    public ByteBuf readBytes(ByteBuf a, int b, int c){return s.readBytes(a, b, c);}
    public ByteBuf readBytes(byte[] a){return s.readBytes(a);}
    public ByteBuf readBytes(byte[] a, int b, int c){return s.readBytes(a, b, c);}
    public ByteBuf readBytes(ByteBuffer a){return s.readBytes(a);}
    public ByteBuf readBytes(OutputStream a, int b) throws IOException{return s.readBytes(a, b);}
    public int readBytes(GatheringByteChannel a, int b) throws IOException{return s.readBytes(a, b);}
    public CharSequence readCharSequence(int a, Charset b){return s.readCharSequence(a, b);}
    public int readBytes(FileChannel a, long b, int c) throws IOException{return s.readBytes(a, b, c);}
    public ByteBuf skipBytes(int a){return s.skipBytes(a);}
    public ByteBuf writeBoolean(boolean a){return s.writeBoolean(a);}
    public ByteBuf writeByte(int a){return s.writeByte(a);}
    public ByteBuf writeShort(int a){return s.writeShort(a);}
    public ByteBuf writeShortLE(int a){return s.writeShortLE(a);}
    public ByteBuf writeMedium(int a){return s.writeMedium(a);}
    public ByteBuf writeMediumLE(int a){return s.writeMediumLE(a);}
    public ByteBuf writeInt(int a){return s.writeInt(a);}
    public ByteBuf writeIntLE(int a){return s.writeIntLE(a);}
    public ByteBuf writeLong(long a){return s.writeLong(a);}
    public ByteBuf writeLongLE(long a){return s.writeLongLE(a);}
    public ByteBuf writeChar(int a){return s.writeChar(a);}
    public ByteBuf writeFloat(float a){return s.writeFloat(a);}
    public ByteBuf writeDouble(double a){return s.writeDouble(a);}
    public ByteBuf writeBytes(ByteBuf a){return s.writeBytes(a);}
    public ByteBuf writeBytes(ByteBuf a, int b){return s.writeBytes(a, b);}
    public ByteBuf writeBytes(ByteBuf a, int b, int c){return s.writeBytes(a, b, c);}
    public ByteBuf writeBytes(byte[] a){return s.writeBytes(a);}
    public ByteBuf writeBytes(byte[] a, int b, int c){return s.writeBytes(a, b, c);}
    public ByteBuf writeBytes(ByteBuffer a){return s.writeBytes(a);}
    public int writeBytes(InputStream a, int b) throws IOException{return s.writeBytes(a, b);}
    public int writeBytes(ScatteringByteChannel a, int b) throws IOException{return s.writeBytes(a, b);}
    public int writeBytes(FileChannel a, long b, int c) throws IOException{return s.writeBytes(a, b, c);}
    public ByteBuf writeZero(int a){return s.writeZero(a);}
    public int writeCharSequence(CharSequence a, Charset b){return s.writeCharSequence(a, b);}
    public int indexOf(int a, int b, byte c){return s.indexOf(a, b, c);}
    public int bytesBefore(byte a){return s.bytesBefore(a);}
    public int bytesBefore(int a, byte b){return s.bytesBefore(a, b);}
    public int bytesBefore(int a, int b, byte c){return s.bytesBefore(a, b, c);}
    public int forEachByte(ByteProcessor a){return s.forEachByte(a);}
    public int forEachByte(int a, int b, ByteProcessor c){return s.forEachByte(a, b, c);}
    public int forEachByteDesc(ByteProcessor a){return s.forEachByteDesc(a);}
    public int forEachByteDesc(int a, int b, ByteProcessor c){return s.forEachByteDesc(a, b, c);}
    public ByteBuf copy(){return s.copy();}
    public ByteBuf copy(int a, int b){return s.copy(a, b);}
    public ByteBuf slice(){return s.slice();}
    public ByteBuf retainedSlice(){return s.retainedSlice();}
    public ByteBuf slice(int a, int b){return s.slice(a, b);}
    public ByteBuf retainedSlice(int a, int b){return s.retainedSlice(a, b);}
    public ByteBuf duplicate(){return s.duplicate();}
    public ByteBuf retainedDuplicate(){return s.retainedDuplicate();}
    public int nioBufferCount(){return s.nioBufferCount();}
    public ByteBuffer nioBuffer(){return s.nioBuffer();}
    public ByteBuffer nioBuffer(int a, int b){return s.nioBuffer(a, b);}
    public ByteBuffer internalNioBuffer(int a, int b){return s.internalNioBuffer(a, b);}
    public ByteBuffer[] nioBuffers(){return s.nioBuffers();}
    public ByteBuffer[] nioBuffers(int a, int b){return s.nioBuffers(a, b);}
    public boolean hasArray(){return s.hasArray();}
    public byte[] array(){return s.array();}
    public int arrayOffset(){return s.arrayOffset();}
    public boolean hasMemoryAddress(){return s.hasMemoryAddress();}
    public long memoryAddress(){return s.memoryAddress();}
    public String toString(Charset a){return s.toString(a);}
    public String toString(int a, int b, Charset c){return s.toString(a, b, c);}
    public int hashCode(){return s.hashCode();}
    public boolean equals(Object a){return s.equals(a);}
    public int compareTo(ByteBuf a){return s.compareTo(a);}
    public String toString(){return s.toString();}
    public ByteBuf retain(int a){return s.retain(a);}
    public ByteBuf retain(){return s.retain();}
    public ByteBuf touch(){return s.touch();}
    public ByteBuf touch(Object a){return s.touch(a);}
    public int refCnt() {return s.refCnt();}
    public boolean release() {return s.release();}
    public boolean release(int a) {return s.release(a);}
}
