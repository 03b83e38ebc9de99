/*
 * Combines four unrelated roles in one class, chosen by constructor and recorded in mode: a
 * passive port pool, a provider descriptor, a fast-scroll adapter for a nested scroll view, and a
 * context-bound signer backed by a signature buffer. The untyped fields engine, payload, target
 * and material hold different objects per mode, and most methods cast them back assuming the
 * matching mode. In the pool role, reservePort moves a port from the free list in payload to the
 * reserved set in material, and releasePort moves it back; both synchronize on the instance. In
 * the signer role, init must come before update, generateSignature or verifySignature.
 */
package app.net;

import java.util.Collections;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Random;

import me.zhanghai.android.fastscroll.FastScrollNestedScrollView;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.crypto.n_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import keys.ParametersWrapper;
import keys.SigningKey;
import keys.VerificationKey;

import util.IntArrays;

/**
 * One class for several roles, picked by mode:
 * 0 = passive port pool, 1 = provider descriptor, 2 = scroll helper, 3 = Ed448 signer.
 */
public final class PortPoolAdapter implements scroll.ScrollViewHelper,Signer{

/**
 * Only toString switches on this value; the other methods rely on the caller using the matching
 * mode.
 */
public final int mode;
public Object engine;
public Object payload;
public Object target;
public Object material;
/**
 * In the pool role this decides whether reservePort probes a port before handing it out, and no
 * pool code sets it, so it stays false there; mode 1 stores forEncryption here, and init sets it
 * in the signer role.
 */
public boolean forSigning;
// Mode 1 only: the agreement types, as an unmodifiable identity set.
public java.util.Set agreementTypes;


/**
 * Every given port starts free, duplicates included, and the reserved set starts empty;
 * reservePort uses the random generator and the logger.
 */
public PortPoolAdapter(int... ports){this.mode=0;
    ArrayList<Integer> free=new ArrayList<>();for(int port:ports){free.add(port);}
    this.payload=free;this.material=new HashSet<Integer>();this.target=new Random();this.engine=LoggerFactory.getLogger(PortPoolAdapter.class);}

    /**
     * Creates a signer with the given context.
     *
     * @param context the signature's context.
     * @throws NullPointerException if 'context' is null.
     */
public PortPoolAdapter(byte[] context)
    {
        this.mode=3;
        this.engine = new signing.SignatureBuffer(1);
        if (context == null) { throw new NullPointerException("'context' cannot be null"); }
        // This context goes with every sign and verify call.
        this.payload = IntArrays.copy(context);
    }

public PortPoolAdapter(String providerName, String name, boolean forEncryption, Class parametersType, Class cipherType,
            Class[] agreementTypes) {
            this.mode = 1;
            // Names are normalised before the emptiness check, so " Foo " becomes "foo" and a
            // blank name counts as empty; a null argument fails here with a NullPointerException.
            this.engine = providerName.trim().toLowerCase();
            if (((String) this.engine).length() == 0) {
                throw new IllegalArgumentException("providerName is empty.");
            }
            this.payload = name.trim().toLowerCase();
            if (((String) this.payload).length() == 0) {
                throw new IllegalArgumentException("name is empty.");
            }
            if (agreementTypes.length == 0) {
                throw new IllegalArgumentException("envelopeTypes is empty.");
            }
            this.forSigning = forEncryption;
            this.material = parametersType;
            this.target = cipherType;

            // An identity-based set compares classes by reference, so a class listed twice is
            // stored once.
            collections.SimpleSet s = new collections.MapBackedSet(new IdentityHashMap());
            for (int i = 0, cnt = agreementTypes.length; i < cnt; i++) {
                s.add(agreementTypes[i]);
            }
            this.agreementTypes = Collections.unmodifiableSet (s);

            return;
        }


public PortPoolAdapter(FastScrollNestedScrollView scrollView){
    this.mode=2;
    this.target=scrollView;
    }

public synchronized int reservePort()
      {
          // Candidates come from a copy, so a busy port can be dropped for this call alone; the
          // free list shrinks only when a port is reserved.
          ArrayList<Integer> availablePorts=new ArrayList<>((ArrayList<Integer>)payload);

          while(availablePorts.size()>0)
            {
            // For example, free ports [2000, 2001, 2002] and nextInt(3) returning 1 select 2001.
            int index=((Random)target).nextInt(availablePorts.size());
            int port=availablePorts.get(index);

            if(port!=0) // port 0 is returned at once, without a reservation
                {
                // With forSigning false the probe is skipped and the drawn port is reserved at
                // once.
                if((!forSigning)||isPortFree(port))
                    {
                     ((ArrayList<Integer>)payload).remove(Integer.valueOf(port));
                    ((HashSet<Integer>)material).add(Integer.valueOf(port));
                    return port;
                }
                    else
                    {
                        // The busy port leaves only the copy, so it stays in the pool and can be
                        // drawn on a later call.
                        availablePorts.remove(index);
                        ((Logger)engine).warn("Passive port in use by another process: "+port);
                    }
             }
             else
                {
                    return 0;
                }
            }

      // -1 means the pool was empty or every candidate was busy.
      return -1;
      }

private boolean isPortFree(int port)
      {
boolean isFree=true;
ServerSocket testSocket=null;
    try
    {
    // Binding succeeds only if nothing on this host already holds the port; any bind failure
    // counts as busy.
    testSocket = new ServerSocket(port);
    testSocket.setReuseAddress(true);
    } 
    catch(IOException e)
    {
      isFree=false;
    }
        finally{
    if(testSocket!=null)
        {
        try
            {
        testSocket.close();
        } 
        catch(IOException ex)
            {
            // A failure to close the probe socket also reports the port as not free.
            return false;
        }
    }
}
            return isFree;
        }

public synchronized void releasePort(int port)
      {
        // Port 0 is never reserved, so releasing it does nothing.
        if (port!=0)
          {
            // Removal succeeds only for a reserved port, so a double or unknown release just logs
            // and never puts a duplicate into the free list.
            if(((HashSet<Integer>)material).remove(Integer.valueOf(port)))
              {
                ((ArrayList<Integer>)payload).add(Integer.valueOf(port));
            }
            else
              {
                ((Logger)engine).warn("Releasing unreserved passive port: "+port);
        }
    }
}
@Override
public String toString()
      {
         switch(mode)
          {
          case 0:
         // For example, free ports 2000 and 2001 give "2000,2001", and an empty pool gives "".
         StringBuilder strBuilder=new StringBuilder();
        for(Integer port:(ArrayList<Integer>)payload)
          {
        strBuilder.append(port).append(",");
        }
      if(strBuilder.length()>0)
        {
      strBuilder.deleteCharAt(strBuilder.length()-1);
        }
    return strBuilder.toString();

        case 1:
    // This is the trimmed, lower-cased name.
    return( (String) this.payload);

        case 2:
        // The class extends only Object, so the scroll and signer roles fall back to Object's
        // default description.
        return super.toString();

      default:
        return super.toString();
      }
    }

    // Scrolls the view to the given vertical offset, keeping the horizontal position.
@Override
public void scrollTo(int offset)
    {
    ((FastScrollNestedScrollView)target).scrollTo(((FastScrollNestedScrollView)target).getScrollX(),offset);
    }

@Override
public void addTouchEventFilter(events.EventFilter bucket)
    {
        // The scroll role reuses the shared fields to keep the filter and the callbacks it
        // registers.
        this.material=bucket;
        ((FastScrollNestedScrollView)target).addTouchEventFilter(bucket);
    }

@Override
public CharSequence getPopupText()
    {
        // No popup text is offered for this view.
        return(null);
    }

@Override
public int getScrollRange()
    {
        // For example, a content range of 1200 with 24 pixels of padding at top and bottom gives
        // 1248.
        return((FastScrollNestedScrollView)target).computeVerticalScrollRange()+((FastScrollNestedScrollView)target).getPaddingTop()+((FastScrollNestedScrollView)target).getPaddingBottom();
    }

@Override
public int getScrollOffset()
    {
        return((FastScrollNestedScrollView)target).computeVerticalScrollOffset();
    }

@Override
public void addScrollChangedCallback(scroll.ScrollCallback scrollBarPane)
    {
        this.engine=scrollBarPane;
        ((FastScrollNestedScrollView)target).addScrollChangedCallback(scrollBarPane);
    }

@Override
public void addPreDrawCallback(scroll.ScrollCallback scrollBarThumb)
    {
        this.payload=scrollBarThumb;
        ((FastScrollNestedScrollView)target).addPreDrawCallback(scrollBarThumb);
    }

@Override
public  void init(boolean forSigning,CipherParameters params)
    {
         this.forSigning=forSigning;

        // A wrapper is unwrapped, so the key inside it decides the role.
        if(params instanceof ParametersWrapper)
        {
        params=((ParametersWrapper)params).parameters;
        }

    if(forSigning)
        {
        // The cast fails with a ClassCastException for a key of the wrong type, and clearing the
        // other slot means a key from an earlier init cannot serve the opposite role.
        this.material=(SigningKey)params;
        this.target=null;
        }
            else
            {
            this.material=null;
             this.target=(VerificationKey)params;
            }

     if ((Object) params instanceof org.bouncycastle.crypto.CryptoServicePurpose)
            {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }

    // The buffer is reset at the end, so bytes written before init are discarded.
    n_2.a();
    ((signing.SignatureBuffer)engine).reset();
    }

@Override
public void reset()
    {
    ((signing.SignatureBuffer)engine).reset();
    }

@Override
public void update(byte[] b, int off, int len)
   {
    // Any failure from the buffer is rethrown unchanged, checked exceptions included.
    try
    {
    ((signing.SignatureBuffer)this.engine).write(b, off, len);
    } 
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
    }

@Override
public void update(byte b)
   {
    try
    {
    ((signing.SignatureBuffer)this.engine).write(b);
    }
    catch(Throwable thrown)
    {
      throw rethrow(thrown);
    }
    }

@Override
public boolean verifySignature(byte[] sig)
    {
    // Verification needs an init with forSigning false and a verification key.
    if (this.forSigning||this.target==null)
        {
            throw new IllegalStateException("Ed448Signer not initialised for verification");
        }

    // The buffered message, the key and the stored context go to the buffer, which decides the
    // result.
    return((signing.SignatureBuffer)this.engine).verify((VerificationKey)this.target,(byte[])this.payload,sig);
    }

@Override
public byte[] generateSignature()
    {
    // Signing needs an init with forSigning true and a signing key; otherwise the exception below
    // is thrown.
    if(this.forSigning&&this.material!=null)
        {
    return((signing.SignatureBuffer)this.engine).sign((SigningKey)this.material,(byte[])this.payload);
        }

    throw new IllegalStateException("Ed448Signer not initialised for signature generation.");
    }

    // Passes any exception on without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so a checked exception leaves unchanged; callers
        // write "throw rethrow(...)" only to satisfy the compiler, since this method never
        // returns.
        throw (T) thrown;
    }

}
