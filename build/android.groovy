// Run by gmavenplus-plugin (goal execute) in the generate-sources phase; it binds project, session, log.
// Properties (POM <properties> or -D): aapt.executable, android.framework.res, android.manifest,
// android.res, android.assets, android.extraRPackages, android.frameworkSupplement (default true).
//
// 1. Every resolved dependency of type aar is unpacked to target/android/aar/<name>/ and its
//    classes.jar (and libs/*.jar) is added to the project as a system-scope dependency; the
//    project's resolved artifacts are then cleared so that the next mojo (Kotlin, javac, surefire)
//    resolves again and sees them on its class path.
// 2. The AARs' res/ folders are copied with the fix-ups Debian's aapt (v1) needs for res/ that
//    was written for aapt2.
// 3. The android attrs newer than API 29 (framework-res.apk of package android-framework-res) are
//    put in a small supplement package, built with aapt -x from android-all's android.R$attr,
//    so that declare-styleables like androidx.core's ColorStateListItem (android:lStar) link.
// 4. aapt links src/main/res + all AAR res/ into target/android/resources.ap_ and writes R.java
//    for the app package, every AAR package with a non-empty R.txt, and android.extraRPackages.
// 5. target/android/test-config/com/android/tools/test_config.properties tells Robolectric where
//    the manifest, resources.ap_ and assets are (binary resources mode); it is added as a test
//    resource directory.

import org.apache.maven.model.Dependency
import org.apache.maven.model.Resource

import java.util.zip.ZipFile

def p = project
// -Dname=value on the command line wins over <properties> in the POM
def prop = { String name -> session.userProperties.getProperty(name) ?: p.properties.getProperty(name) }
File basedir = p.basedir
File target = new File(p.build.directory)
File work = new File(target, 'android')
String aapt = prop('aapt.executable') ?: 'aapt'
File frameworkRes = new File(prop('android.framework.res') ?: '/usr/share/android-framework-res/framework-res.apk')
def path = { String name, String dflt -> def f = new File((String) (prop(name) ?: dflt)); f.absolute ? f : new File(basedir, f.path) }
File manifest = path('android.manifest', 'src/main/AndroidManifest.xml')
File appRes = path('android.res', 'src/main/res')
File appAssets = path('android.assets', 'src/main/assets')
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(work, 'resources.ap_')
List<String> extraR = (prop('android.extraRPackages') ?: '').split(/[:,\s]+/).findAll { it } as List

Set<String> skipRes = (prop('android.skipRes') ?: '').split(/[,\s]+/).findAll { it } as Set
List artifacts = new ArrayList(p.artifacts)   // captured: resolved artifacts are cleared below

if (!frameworkRes.isFile()) {
    throw new IllegalStateException("${frameworkRes} not found: apt-get install aapt android-framework-res")
}
try { [aapt, 'version'].execute().waitFor() } catch (IOException e) {
    throw new IllegalStateException("cannot run '${aapt}': apt-get install aapt android-framework-res", e)
}

// ---------------------------------------------------------------- helpers
def run = { List<String> cmd, Closure<Boolean> keepLine = { true } ->
    def out = new StringBuilder(), err = new StringBuilder()
    def proc = cmd.execute()
    proc.consumeProcessOutput(out, err)
    int rc = proc.waitFor()
    def errLines = err.toString().readLines().findAll { keepLine(it) }
    if (rc != 0) {
        (out.toString().readLines().takeRight(50) + errLines).each { log.error(it) }
        throw new IllegalStateException("exit ${rc}: ${cmd.take(3).join(' ')} ...")
    }
    errLines.each { log.warn(it) }
    return out.toString()
}

def unzip = { File zip, File dest ->
    dest.mkdirs()
    String root = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
        }
    }
}

// res/ written for aapt2 -> res/ that aapt v1 accepts (values*/*.xml only)
def fixValues = { String xml ->
    // <id name="x"/> is aapt2 syntax; aapt v1 wants <item type="id" .../>
    xml = xml.replaceAll(/<id(\s+name="[^"]+")\s*\/>/, '<item type="id"$1/>')
    xml = xml.replaceAll(/<id(\s+name="[^"]+")\s*>\s*<\/id>/, '<item type="id"$1/>')
    // format="..." on an android: attr inside <declare-styleable> ("has already been defined")
    xml = xml.replaceAll(/<attr\b[^>]*\bname="android:[^"]+"[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
    return xml
}
def copyRes
copyRes = { File from, File to ->
    from.eachFile { File f ->
        File t = new File(to, f.name)
        if (f.directory && f.name.startsWith('navigation')) return   // aapt v1 has no navigation type
        if (f.directory) { t.mkdirs(); copyRes(f, t) }
        else if (f.name.endsWith('.xml') && from.name.startsWith('values')) { t.setText(fixValues(f.getText('UTF-8')), 'UTF-8') }
        // aapt2 takes @id/x before x is declared; aapt v1 wants @+id/x there
        else if (f.name.endsWith('.xml')) { t.setText(f.getText('UTF-8').replace('"@id/', '"@+id/'), 'UTF-8') }
        else { t.bytes = f.bytes }
    }
}
def manifestPackage = { File m -> (m.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } }

// ---------------------------------------------------------------- 1 + 2: AARs
List<File> libRes = []
Set<String> libPackages = new LinkedHashSet<>()
int added = 0
artifacts.findAll { it.type == 'aar' }.each { a ->
    String name = "${a.groupId}_${a.artifactId}-${a.baseVersion}${a.classifier ? '-' + a.classifier : ''}"
    File dir = new File(work, "aar/${name}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.text != "${a.file.absolutePath} ${a.file.lastModified()}") {
        dir.deleteDir()
        unzip(a.file, dir)
        File res = new File(dir, 'res')
        if (res.isDirectory()) { File fixed = new File(dir, 'res-aapt1'); fixed.mkdirs(); copyRes(res, fixed) }
        stamp.text = "${a.file.absolutePath} ${a.file.lastModified()}"
    }
    List<File> jars = []
    if (new File(dir, 'classes.jar').isFile()) jars << new File(dir, 'classes.jar')
    (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each { jars << it }
    jars.eachWithIndex { File j, int i ->
        def d = new Dependency()
        d.groupId = a.groupId
        d.artifactId = a.artifactId
        d.version = a.version
        d.type = 'jar'
        d.classifier = i == 0 ? 'aar-classes' : "aar-libs${i}"
        d.scope = 'system'          // on the compile and the test class path
        d.systemPath = j.absolutePath
        p.dependencies.add(d)
        added++
    }
    // test-only AARs (androidx.test:monitor...) bring no app resources; android.skipRes names AARs
    // (groupId:artifactId) whose res/ the app doesn't show and aapt v1 can't link
    if (a.scope != 'test' && !skipRes.contains("${a.groupId}:${a.artifactId}".toString())) {
        File fixed = new File(dir, 'res-aapt1')
        if (fixed.isDirectory() && fixed.list().length > 0) libRes << fixed
        File rtxt = new File(dir, 'R.txt')
        if (rtxt.isFile() && rtxt.length() > 0) {
            String pkg = manifestPackage(new File(dir, 'AndroidManifest.xml'))
            if (pkg) libPackages << pkg
        }
    }
}
// make the next mojo resolve again, with the classes.jar files added above
p.setResolvedArtifacts(null)
p.setDependencyArtifacts(null)
log.info("android: ${added} AAR jar(s) added to the class path, ${libRes.size()} AAR res/ folders, ${libPackages.size()} library R packages")

// ---------------------------------------------------------------- 3: framework supplement
def androidAll = artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
File fxApk = new File(work, 'framework-extra.apk')
List<String> includes = []
boolean supplement = (prop('android.frameworkSupplement') ?: 'true') != 'false'
if (androidAll && supplement) {
    File fxStamp = new File(work, 'framework-extra.stamp')
    String fxKey = "${androidAll.file.absolutePath} ${frameworkRes.absolutePath} ${frameworkRes.lastModified()}"
    if (!fxApk.isFile() || !fxStamp.isFile() || fxStamp.text != fxKey) {
        Set<String> known = new HashSet<>()
        run([aapt, 'dump', 'resources', frameworkRes.absolutePath]).eachLine { l ->
            def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\S+):/
            if (m.find()) known << m.group(1)
        }
        def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
        def attrs = cl.loadClass('android.R$attr').fields
                .findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == Integer.TYPE && !known.contains(it.name) }
                .findAll { (it.getInt(null) & 0xffff0000) == 0x01010000 }   // attrs finalized into other type ids (0x01b7xxxx...) cannot share the attr type
                .collectEntries { [(it.name): it.getInt(null)] }
        cl.close()
        File fx = new File(work, 'framework-extra')
        fx.deleteDir()
        new File(fx, 'res/values').mkdirs()
        new File(fx, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
        new File(fx, 'res/values/attrs.xml').text = '<resources>\n' + attrs.collect { n, id ->
            "  <attr name=\"${n}\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        }.join('') + '</resources>\n'
        run([aapt, 'package', '-f', '-x', '-M', new File(fx, 'AndroidManifest.xml').path, '-S', new File(fx, 'res').path, '-F', fxApk.path])
        fxStamp.text = fxKey
        log.info("android: framework supplement with ${attrs.size()} attrs newer than ${frameworkRes.name}")
    }
    includes += ['-I', fxApk.path]
}
includes += ['-I', frameworkRes.path]

// ---------------------------------------------------------------- 4: aapt
String appPackage = manifestPackage(manifest)
List<File> inputs = [manifest, new File(basedir, 'pom.xml')]
[appRes, appAssets].findAll { it.isDirectory() }.each { d -> d.eachFileRecurse { inputs << it } }
long newest = (inputs*.lastModified() + libRes.collect { new File(it.parentFile, '.unpacked').lastModified() } + [fxApk.lastModified()]).max()
File rJava = new File(genDir, appPackage.replace('.', '/') + '/R.java')
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path] + includes + ['-S', appRes.path]
libRes.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
// the AARs' assets (libphonenumber's metadata) go into the package too, as an APK build merges them
new File(work, 'aar').eachDir { d -> if (new File(d, 'assets').list()) cmd += ['-A', new File(d, 'assets').path] }
def extra = (libPackages + extraR).findAll { it != appPackage }.unique()
if (extra) cmd += ['--extra-packages', extra.join(':')]
cmd += ['-J', genDir.path, '-F', apk.path]
File cmdFile = new File(work, 'aapt.cmd')
if (apk.isFile() && rJava.isFile() && apk.lastModified() >= newest && cmdFile.isFile() && cmdFile.text == cmd.join('\n')) {
    log.info("android: ${apk.name} is up to date")
} else {
    genDir.deleteDir(); genDir.mkdirs(); apk.delete(); cmdFile.delete()
    // aapt warns once per lookup of an attr that lies past API 29's attr table: noise
    run(cmd, { String l -> !(l =~ /ResourceType W .*(entry count inconsistent|is beyond type entryCount)/) })
    cmdFile.text = cmd.join('\n')
    log.info("android: aapt wrote ${apk.name} and R.java for ${extra.size() + 1} packages")
}
p.addCompileSourceRoot(genDir.absolutePath)

// ---------------------------------------------------------------- 5: Robolectric config
File cfgDir = new File(work, 'test-config')
File cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
File assets = appAssets.isDirectory() ? appAssets : new File(work, 'empty-assets')
assets.mkdirs()
cfg.text = """\
android_merged_manifest=${manifest.absolutePath}
android_merged_resources=${appRes.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
def r = new Resource()
r.directory = cfgDir.absolutePath
p.addTestResource(r)

// ---------------------------------------------------------------- 6: sources, less the left-out list
// build/excluded.txt names (one per line, paths from the project root) the files that don't compile
// yet; the list only shrinks. Both compilers read a copy of src/main/java and stubs/ without them.
File excludedList = new File(basedir, 'build/excluded.txt')
Set<String> excluded = excludedList.isFile()
        ? excludedList.readLines('UTF-8').collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set
        : [] as Set
File filtered = new File(target, 'filtered-src')
int kept = 0
['src/main/java', 'stubs'].each { String rootName ->
    File root = new File(basedir, rootName)
    File dest = new File(filtered, rootName.replace('/', '_'))
    Set<String> wanted = new HashSet<>()
    if (root.isDirectory()) {
        root.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
            String rel = root.toPath().relativize(f.toPath()).toString()
            if (excluded.contains("${rootName}/${rel}".toString())) return
            wanted << rel
            File t = new File(dest, rel)
            if (!t.isFile() || t.lastModified() != f.lastModified() || t.length() != f.length()) {
                t.parentFile.mkdirs()
                t.bytes = f.bytes
                t.setLastModified(f.lastModified())
            }
            kept++
        }
    }
    if (dest.isDirectory()) {
        dest.eachFileRecurse(groovy.io.FileType.FILES) { File t ->
            if (!wanted.contains(dest.toPath().relativize(t.toPath()).toString())) t.delete()
        }
    }
    p.compileSourceRoots.remove(root.absolutePath)
    dest.mkdirs()
    p.addCompileSourceRoot(dest.absolutePath)
}
// the start command's host driver (src/host) compiles with the tests, and is not one
p.addTestCompileSourceRoot(new File(basedir, 'src/host/java').absolutePath)
log.info("android: ${kept} source files in the build, ${excluded.size()} left out (build/excluded.txt)")
