// Runs in phase "generate-sources" (gmavenplus-plugin, goal execute), after aar-classpath.groovy.
// Compiles the app's resources together with every AAR's res/ with Debian's aapt (Android 10):
//   - one resource table (target/aapt/resources.ap_ = resources.arsc + compiled XML + binary
//     manifest), which Robolectric loads in binary-resources mode (test_config.properties);
//   - R.java for the app package (aapt -m -J) and R.txt of the whole table (--output-text-symbols);
//   - R.java for every library package, in the same id space: by default written here from each
//     AAR's R.txt (-Daapt.rMode=extra-packages makes aapt write them instead: 89 full copies of
//     the table, 4x slower, and it loses fields such as ColorStateListItem_android_lStar).
// Library res is copied to target/aapt/libres first and rewritten where aapt 1 (API 29) cannot
// read what AAPT2-era libraries ship (see fixValues/fixXml below).
// Properties: android.package, android.extraPackages (app module packages that need their own
// copy of the app R, comma list), android.manifest, android.res (comma list), android.minSdk,
// android.targetSdk, aapt.exe, aapt.framework, aapt.maxResApi (29), aapt.rMode.
import java.util.regex.Matcher

def prop = { String k, String dflt -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k, dflt) }
File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'aapt')
File libres = new File(work, 'libres')
File gen = new File(target, 'generated-sources/aapt')
File apk = new File(work, 'resources.ap_')
File manifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
List<File> appRes = prop('android.res', 'src/main/res').split(',').collect { new File(base, it.trim()) }.findAll { it.isDirectory() }
String aapt = prop('aapt.exe', 'aapt')
String framework = prop('aapt.framework', '/usr/share/android-framework-res/framework-res.apk')
int maxApi = prop('aapt.maxResApi', '29') as int          // framework-res.apk is Android 10 = API 29
String appPackage = prop('android.package', null)

project.addCompileSourceRoot(gen.absolutePath)
work.mkdirs()

// ---- inputs and up-to-date check -------------------------------------------------------
def index = new File(target, 'aar/index.tsv').readLines().findAll { it }.collect { it.split('\t') }
        .findAll { it[3] in ['compile', 'runtime', 'provided', 'system'] }     // not test-scope AARs
        .collect { [ga: "${it[0]}:${it[1]}", dir: new File(it[4])] }
        .findAll { new File(it.dir, 'AndroidManifest.xml').exists() }

def appInputs = [manifest, new File(target, 'aar/index.tsv'), new File(base, 'build/aapt.groovy')]
appRes.each { d -> d.eachFileRecurse { appInputs << it } }
File assets = new File(base, 'src/main/assets')      // packaged into the apk: Robolectric reads assets from it
if (assets.isDirectory()) assets.eachFileRecurse { appInputs << it }
prop('android.idTables', '').split(',').each { if (it.trim()) appInputs << new File(base, 'src/main/java/' + it.trim()) }
long newest = appInputs.collect { it.lastModified() }.max()
if (apk.exists() && apk.lastModified() >= newest && new File(gen, '.done').exists()) {
    log.info('aapt: resources up to date')
    return
}

// ---- what aapt 1 (API 29) knows --------------------------------------------------------
File fwAttrsFile = new File(work, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    def p = [aapt, 'd', 'resources', framework].execute()
    def names = new TreeSet()
    p.inputStream.eachLine { l ->
        Matcher m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/
        if (m.find()) names << m.group(1)
    }
    p.waitFor()
    fwAttrsFile.text = names.join('\n') + '\n'
}
Set<String> fwAttrs = fwAttrsFile.readLines() as Set

// ---- sanitize library res -----------------------------------------------------------------
// qualifier "-vNN" above maxApi: the framework of aapt does not know those attrs/resources
def tooNew = { String dirName -> def m = dirName =~ /-v(\d+)$/; m.find() && (m.group(1) as int) > maxApi }

// AAPT2 <macro> (Material 1.6+): expand @macro/x references, drop the definitions
Map<String, String> macros = [:]
index.each { lib ->
    File res = new File(lib.dir, 'res')
    if (!res.isDirectory()) return
    res.eachFileMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
        }
    }
}
def expandMacros = { String s ->
    for (int i = 0; i < 5 && s.contains('@macro/'); i++) {
        s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    }
    s
}
def unknownAndroid = { String n -> !fwAttrs.contains(n) }
int stripped = 0

def fixValues = { String s ->
    s = s.replaceAll(/(?s)<macro name="[^"]+">[^<]*<\/macro>\s*/, '')
    // AAPT2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    // AAPT2 takes a fraction in <dimen> (Material's corner sizes "30%"); aapt 1 wants an <item>
    s = s.replaceAll(/<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
    // a styleable may not give a format to a framework attr: aapt 1 reads it as a redefinition
    s = s.replaceAll(/<attr( [^>]*?)? format="[^"]*"( [^>]*?)? name="(android:[^"]+)"/, '<attr$1$2 name="$3"')
    s = s.replaceAll(/<attr name="(android:[^"]+)"( [^>]*?)? format="[^"]*"/, '<attr name="$1"$2')
    // framework attrs newer than API 29 (android:lStar, ...): drop their declarations and items
    s = s.replaceAll(/\s*<attr name="android:(\w+)"[^>]*\/>/) { all, n -> unknownAndroid(n) ? { stripped++; '' }() : all }
    s = s.replaceAll(/(?s)\s*<item name="android:(\w+)">.*?<\/item>/) { all, n -> unknownAndroid(n) ? { stripped++; '' }() : all }
    expandMacros(s)
}
def fixXml = { String s ->
    // attributes android:x="..." that API 29 does not know
    s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> unknownAndroid(n) ? { stripped++; '' }() : all }
    expandMacros(s)
}

List<File> libResDirs = []
Set<String> packages = new LinkedHashSet()
index.each { lib ->
    File res = new File(lib.dir, 'res')
    String pkg = (new File(lib.dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(lib.dir, 'classes.jar').exists()) packages << pkg     // KMP root stubs have no classes
    if (!res.isDirectory() || !res.listFiles()) return
    File out = new File(libres, lib.ga.replace(':', '/'))
    File stamp = new File(out, '.from')
    String key = new File(lib.dir, '.unpacked-from').text + macros.size() + fwAttrs.size() + '@' + new File(base, 'build/aapt.groovy').lastModified()
    if (!(stamp.exists() && stamp.text == key)) {
        out.deleteDir()
        res.eachDir { d ->
            if (tooNew(d.name)) return
            File od = new File(out, 'res/' + d.name)
            od.mkdirs()
            d.eachFile { f ->
                File of = new File(od, f.name)
                if (f.name.endsWith('.xml')) {
                    of.text = d.name.startsWith('values') ? fixValues(f.getText('UTF-8')) : fixXml(f.getText('UTF-8'))
                } else {
                    of.bytes = f.bytes
                }
            }
        }
        // aapt 1 needs an id to exist before a layout names it with @id/x (AAPT2 does not):
        // declare every id of the library's R.txt up front
        File rtxt = new File(lib.dir, 'R.txt')
        if (rtxt.exists()) {
            Set<String> declared = new HashSet()
            new File(out, 'res').eachDirMatch(~/values.*/) { vd ->
                vd.eachFileMatch(~/.*\.xml/) { f ->
                    (f.text =~ /<item (?:type="id" name="([^"]+)"|name="([^"]+)" type="id")/).each { all, a, b -> declared << (a ?: b) }
                }
            }
            def ids = rtxt.readLines().findAll { it.startsWith('int id ') }.collect { it.split(' ')[2] } - declared
            if (ids) {
                File v = new File(out, 'res/values')
                v.mkdirs()
                new File(v, 'aapt1-ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                        ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
            }
        }
        stamp.text = key
    }
    libResDirs << new File(out, 'res')
}

// the same for the app's own layouts/menus/navigation graphs: collect every @+id/x and @id/x
Set<String> appIds = new TreeSet()
appRes.each { d ->
    d.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values')) {
            (f.text =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { all, n -> appIds << n }
        }
    }
}
File appIdsRes = new File(work, 'app-ids/res')
appIdsRes.deleteDir()
if (appIds) {
    new File(appIdsRes, 'values').mkdirs()
    new File(appIdsRes, 'values/aapt1-ids.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            appIds.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
}

// R classes already written by hand in the sources must not be generated again
Set<String> handWritten = project.compileSourceRoots.findAll { new File(it) != gen }.collectMany { root ->
    packages.findAll { new File(root, it.replace('.', '/') + '/R.java').exists() }
} as Set
def extra = packages.findAll { it != appPackage && !handWritten.contains(it) }

// ---- run aapt -------------------------------------------------------------------------------
gen.deleteDir()
gen.mkdirs()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-m', '-J', gen.absolutePath,
           '-M', manifest.absolutePath,
           '-I', framework,
           '--min-sdk-version', prop('android.minSdk', '24'),
           '--target-sdk-version', prop('android.targetSdk', '35'),
           '--output-text-symbols', work.absolutePath,
           '-F', apk.absolutePath]
if (assets.isDirectory()) cmd += ['-A', assets.absolutePath]
appRes.each { cmd += ['-S', it.absolutePath] }
if (appIds) cmd += ['-S', appIdsRes.absolutePath]
libResDirs.each { cmd += ['-S', it.absolutePath] }
String rMode = prop('aapt.rMode', 'rtxt')     // 'rtxt' (default) or 'extra-packages'
// the app's own module packages (code that imports <module>.R) get a full copy of the app R
List<String> modulePackages = prop('android.extraPackages', '').split(/[,:\s]+/).findAll { it && !handWritten.contains(it) }
List<String> aaptExtra = modulePackages + (rMode == 'extra-packages' ? extra : [])
if (aaptExtra) cmd += ['--extra-packages', aaptExtra.unique().join(':')]
new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'

long t0 = System.currentTimeMillis()
// ---- public.xml pins from the id tables the code holds (android.idTables) -------------------
// A first aapt pass tells which names the table defines; each table field whose name is defined
// is pinned to the number the code holds (aapt 1 refuses a pin of an undefined name). AAPT2 type
// numbering; aapt 1 keeps type 0x01 for attr, so anim is pinned at animAt and swapped with attr after linking.
int animAt = 0x04
def resTypes = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id', 'integer',
             'interpolator', 'layout', 'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string', 'style']
def tables = prop('android.idTables', '').split(',').collect { it.trim() }.findAll { it }
File pinsRes = new File(work, 'pins/res')
pinsRes.deleteDir()
if (tables) {
    File probe = new File(work, 'probe')
    probe.deleteDir(); probe.mkdirs()
    def pcmd = cmd.findAll { it != '-F' && it != apk.absolutePath }.collect { it == gen.absolutePath ? probe.absolutePath : it }
    pcmd = pcmd.collect { it == work.absolutePath ? probe.absolutePath : it }
    def pp = pcmd.execute(); def perr = new StringBuilder(); pp.consumeProcessOutput(perr, perr)
    if (pp.waitFor() != 0) { log.error(perr.toString()); throw new IllegalStateException('aapt (probe) failed') }
    Set<String> defined = new HashSet()
    new File(probe, 'R.txt').eachLine { l -> def f = l.split(' '); if (f.length >= 3 && f[0] == 'int') defined << "${f[1]}/${f[2]}" }
    Map<String, String> pins = new TreeMap()
    File srcRoot = new File(base, 'src/main/java')
    tables.each { t ->
        def f = new File(srcRoot, t)
        if (!f.exists()) return
        String s = f.text.replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\/\/[^\n]*/, '')
        (s =~ /\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\b/).each { all, n, v ->
            int id = Long.decode(v).intValue()
            int ti = (id >>> 16) & 0xff
            String type = ti >= 1 && ti <= resTypes.size() ? resTypes[ti - 1] : null
            // anim goes to type 0x04 (AAPT2's attr) for now; swapAnim below moves it to 0x01
            if (type == 'anim') id = id & ~0xff0000 | animAt << 16
            if (type && defined.contains("${type}/${n}")) pins["${type}/${n}"] = String.format('0x%08x', id)
        }
    }
    new File(pinsRes, 'values').mkdirs()
    new File(pinsRes, 'values/public.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            pins.collect { k, v -> def (ty, n) = k.split('/'); "  <public type=\"${ty}\" name=\"${n}\" id=\"${v}\"/>" }.join('\n') + '\n</resources>\n'
    int at = cmd.indexOf('-S') + 2
    cmd.addAll(at, ['-S', pinsRes.absolutePath])
    new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
    log.info("aapt: ${pins.size()} ids pinned from ${tables.size()} id tables")
}
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(err, err)
int rc = proc.waitFor()
if (rc != 0) {
    log.error(err.toString())
    throw new IllegalStateException("aapt failed (exit ${rc}); command in ${work}/aapt-command.txt")
}
if (err) log.debug(err.toString())

// ---- anim to type 0x01, attr to animAt: in the table, the compiled XML, R.java and R.txt --------
// AAPT2 numbers anim 0x01 (flex/AnimRes.java holds such ids); aapt 1 refuses any type but attr there.
if (tables && new File(work, 'R.txt').text =~ /int anim \w+ 0x7f0${animAt}/) {
    def swapId = { int v -> int t = v >>> 16 & 0xff; (v >>> 24) == 0x7f && (t == 1 || t == animAt) ? v & ~0xff0000 | (t == 1 ? animAt : 1) << 16 : v }
    def swapValue = { java.nio.ByteBuffer b, int at -> if ((b.get(at + 3) & 0xff) in [1, 2, 7, 8]) b.putInt(at + 4, swapId(b.getInt(at + 4))) }
    def walk
    walk = { java.nio.ByteBuffer b, int pos, int end ->
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4)
            if (type == 0x0002 || type == 0x0003) walk(b, pos + hsize, pos + size)                  // table, XML
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {                                     // package: type names
                int names = pos + b.getInt(pos + 268), first = names + (b.getShort(names + 2) & 0xffff), other = first + 4 * (animAt - 1)
                int o = b.getInt(first); b.putInt(first, b.getInt(other)); b.putInt(other, o)
                walk(b, pos + hsize, pos + size)
            }
            if (type == 0x0201 || type == 0x0202) {                                                // type, type spec
                int id = b.get(pos + 8) & 0xff
                if (id == 1 || id == animAt) b.put(pos + 8, (byte) (id == 1 ? animAt : 1))
            }
            if (type == 0x0201) {
                for (int i = 0; i < b.getInt(pos + 12); i++) {
                    int off = b.getInt(pos + hsize + 4 * i)
                    if (off == -1) continue
                    int e = pos + b.getInt(pos + 16) + off, esize = b.getShort(e) & 0xffff
                    if ((b.getShort(e + 2) & 1) == 0) { swapValue(b, e + esize); continue }
                    b.putInt(e + 8, swapId(b.getInt(e + 8)))                                         // parent
                    for (int m = 0; m < b.getInt(e + 12); m++) {
                        int at = e + esize + 12 * m
                        b.putInt(at, swapId(b.getInt(at)))
                        swapValue(b, at + 4)
                    }
                }
            }
            if (type == 0x0180) for (int at = pos + hsize; at < pos + size; at += 4) b.putInt(at, swapId(b.getInt(at)))
            if (type == 0x0102) {                                                                  // element attributes
                int ext = pos + hsize, start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff
                for (int i = 0; i < (b.getShort(ext + 12) & 0xffff); i++) swapValue(b, ext + start + i * asize + 12)
            }
            if (type == 0x0104) swapValue(b, pos + hsize + 4)                                      // CDATA
            pos += size
        }
    }
    def entries = new java.util.zip.ZipFile(apk).withCloseable { z -> z.entries().toList().collect { [it, z.getInputStream(it).bytes] } }
    apk.withOutputStream { os ->
        def zip = new java.util.zip.ZipOutputStream(os)
        entries.each { pair ->
            def (ze, byte[] data) = pair
            def b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            if (ze.name == 'resources.arsc' || (ze.name.endsWith('.xml') && !ze.name.startsWith('res/raw/') && data.length > 8 && b.getInt(0) == 0x00080003)) walk(b, 0, data.length)
            def out = new java.util.zip.ZipEntry(ze.name)
            out.method = ze.method
            if (ze.method == java.util.zip.ZipEntry.STORED) {
                def crc = new java.util.zip.CRC32(); crc.update(data)
                out.size = out.compressedSize = data.length; out.crc = crc.value
            }
            zip.putNextEntry(out); zip.write(data); zip.closeEntry()
        }
        zip.finish()
    }
    def swapText = { File f -> f.text = f.text.replaceAll(/0x7f0([1${animAt}])(?=[0-9a-f]{4}\b)/) { all, t -> '0x7f0' + (t == '1' ? animAt : 1) } }
    swapText(new File(work, 'R.txt'))
    gen.eachFileRecurse { if (it.name == 'R.java') swapText(it) }
    log.info("aapt: anim and attr type ids swapped (anim 0x01, attr 0x0${animAt})")
}
long tAapt = System.currentTimeMillis() - t0

// ---- library R classes from R.txt (default) ---------------------------------------------------
// aapt --extra-packages writes the WHOLE table into every library's R (89 x 2.6 MB here). Instead,
// each library gets the symbols of its own R.txt, with the ids of the one table (target/aapt/R.txt).
// Styleable arrays are rebuilt: framework attr ids are kept as the library had them (so
// android:lStar & co. still work at run time on SDK 35), app attr ids are looked up, then sorted.
int missing = 0
List<String> missingList = []
if (rMode != 'extra-packages') {
    Map<String, String> table = [:]               // "type name" -> value (int) ; "styleable name" -> "{ ... }"
    new File(work, 'R.txt').eachLine { l ->
        def f = l.split(' ', 4)
        if (f.length == 4) table["${f[1]} ${f[2]}"] = f[3]
    }
    index.each { lib ->
        File rtxt = new File(lib.dir, 'R.txt')
        String pkg = (new File(lib.dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        if (!extra.contains(pkg) || !rtxt.exists() || rtxt.length() == 0) return
        def lines = rtxt.readLines().findAll { it }.collect { it.split(' ', 4) }
        // library R.txt files carry 0x0 for the library's own ids; framework ids (0x01......) are real
        Set<String> libAttrs = new HashSet()
        Map<String, List<Integer>> arrays = [:]
        lines.each { f ->
            if (f[0] == 'int' && f[1] == 'attr') libAttrs << f[2]
            if (f[0] == 'int[]') arrays[f[2]] = f[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it).intValue() }
        }
        def byLength = arrays.keySet().sort { -it.length() }
        Map<String, List> members = [:].withDefault { [] }   // styleable -> [[suffix, id]]
        StringBuilder sb = new StringBuilder()
        Map<String, StringBuilder> types = new TreeMap()
        lines.each { f ->
            if (f[0] == 'int' && f[1] != 'styleable') {
                String v = table["${f[1]} ${f[2]}"]
                if (v == null) { missing++; missingList << "${pkg} ${f[1]} ${f[2]}"; v = '0' }
                types.computeIfAbsent(f[1]) { new StringBuilder() }
                        .append("    public static int ${f[2]} = ${v};\n")
            } else if (f[0] == 'int' && f[1] == 'styleable') {
                String name = f[2]
                int idx = f[3] as int
                String s = byLength.find { st ->
                    if (!name.startsWith(st + '_') || idx >= arrays[st].size()) return false
                    int id = arrays[st][idx]
                    String suffix = name.substring(st.length() + 1)
                    ((id >>> 24) == 0x01) ? suffix.startsWith('android_') : libAttrs.contains(suffix)
                }
                if (s == null) { missing++; missingList << "${pkg} styleable ${name}"; return }
                int id = arrays[s][idx]
                String suffix = name.substring(s.length() + 1)
                if ((id >>> 24) != 0x01) {
                    String v = table["attr ${suffix}"]
                    if (v == null) { missing++; missingList << "${pkg} styleable-attr ${name}"; return }
                    id = Integer.decode(v) as int
                }
                members[s] << [suffix, id]
            }
        }
        StringBuilder st = new StringBuilder()
        arrays.keySet().sort().each { s ->
            def m = members[s].sort { a, b -> Integer.compareUnsigned(a[1], b[1]) }
            st.append("    public static int[] ${s} = { ${m.collect { String.format('0x%08x', it[1]) }.join(', ')} };\n")
            m.eachWithIndex { e, i -> st.append("    public static int ${s}_${e[0]} = ${i};\n") }
        }
        if (st) types['styleable'] = st
        sb.append("package ${pkg};\n\n/** Generated by build/aapt.groovy from ${lib.ga} R.txt, ids of the app's resource table. */\n")
        sb.append("public final class R {\n  private R() {}\n")
        types.each { t, body -> sb.append("  public static final class ${t} {\n    private ${t}() {}\n").append(body).append("  }\n") }
        sb.append("}\n")
        File out = new File(gen, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.text = sb.toString()
    }
}
new File(work, 'missing-symbols.txt').text = missingList.join('\n') + '\n'
new File(gen, '.done').text = 'ok'
log.info("aapt: ${appRes.size()} app + ${libResDirs.size()} library res dirs, R for ${extra.size() + 1} packages " +
        "(${handWritten.size()} hand-written R kept: ${handWritten.join(', ')}), ${macros.size()} macros expanded, " +
        "${stripped} post-API-${maxApi} attrs dropped; aapt ${tAapt} ms, R (${rMode}) ${System.currentTimeMillis() - t0 - tAapt} ms, " +
        "${missing} library symbols not in the table")
