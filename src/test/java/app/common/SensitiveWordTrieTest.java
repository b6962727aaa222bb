package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// DralerelApplication is not in the build yet (build/excluded.txt)
@Config(application = android.app.Application.class)
public class SensitiveWordTrieTest {

    @Test
    public void wordsEndWhereTheyEndAndAPrefixKeepsItsMark() {
        Map<?, ?> trie = SensitiveWordTrie.INSTANCE.buildTrie(new HashSet<>(Arrays.asList("abc", "AB")));
        Map<?, ?> a = (Map<?, ?>) trie.get('a');
        Map<?, ?> b = (Map<?, ?>) a.get('b');
        Map<?, ?> c = (Map<?, ?>) b.get('c');
        assertEquals("0", a.get("isEnd"));
        assertEquals("1", b.get("isEnd"));
        assertEquals("1", c.get("isEnd"));
        assertNull(SensitiveWordTrie.INSTANCE.buildTrie(new HashSet<>()));
        assertEquals(trie, SensitiveWordTrie.INSTANCE.getTrie());
    }
}
